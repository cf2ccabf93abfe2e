/*
 * Request model for enabling LDAPS. A caller fills a Builder inside the companion invoke block,
 * and construction copies its directory id and LDAPS type into read-only fields.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of EnableLDAPS.
 */
public class EnableLdapsRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val type: LdapsType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EnableLdapsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var type: LdapsType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableLdapsRequest = EnableLdapsRequest(this)
    }
}
