/*
 * Request with a directoryId, a nextToken and a HybridUpdateType filter, filled by applying a
 * block to a fresh Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeHybridADUpdate.
 */
public class DescribeHybridAdUpdateRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Left null when the block does not assign it; build() does not supply a default.
     */
    public val updateType: HybridUpdateType? = builder.updateType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeHybridAdUpdateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var updateType: HybridUpdateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeHybridAdUpdateRequest = DescribeHybridAdUpdateRequest(this)
    }
}
