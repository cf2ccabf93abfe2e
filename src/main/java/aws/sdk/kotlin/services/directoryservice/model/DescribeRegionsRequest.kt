/*
 * Request with a directoryId, a nextToken and a regionName, made by running a block on a new
 * Builder and building it.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeRegions.
 */
public class DescribeRegionsRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * A plain String with no format check; whatever the block assigns is kept.
     */
    public val regionName: kotlin.String? = builder.regionName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRegionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var regionName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeRegionsRequest = DescribeRegionsRequest(this)
    }
}
