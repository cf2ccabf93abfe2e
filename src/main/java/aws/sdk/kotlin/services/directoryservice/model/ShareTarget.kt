/*
 * Names the account a directory is shared with by an id and a TargetType, built through the
 * companion invoke block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The account a directory is shared with.
 */
public class ShareTarget private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id
    /**
     * Stays null if unset; a TargetType.SdkUnknown here still carries the raw string.
     */
    public val type: TargetType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ShareTarget = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var type: TargetType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ShareTarget = ShareTarget(this)
    }
}
