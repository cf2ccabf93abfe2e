/*
 * Request with a directoryId, a limit, a nextToken and an LdapsType, built through the companion
 * invoke and a Builder block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeLDAPSSettings.
 */
public class DescribeLdapsSettingsRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * No range check: any Int, including 0 or a negative one, passes through unchanged.
     */
    public val limit: kotlin.Int? = builder.limit
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Typed as LdapsType, so only values of that type can be set; null means no type was chosen.
     */
    public val type: LdapsType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeLdapsSettingsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var limit: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var type: LdapsType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeLdapsSettingsRequest = DescribeLdapsSettingsRequest(this)
    }
}
