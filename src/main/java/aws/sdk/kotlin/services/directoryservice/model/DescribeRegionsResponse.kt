/*
 * Read-only result holding a nextToken and a list of RegionDescription objects, copied from the
 * Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DescribeRegions.
 */
public class DescribeRegionsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Held as the same list reference the Builder had, so changing that list after build() shows
     * here.
     */
    public val regionsDescription: List<RegionDescription>? = builder.regionsDescription

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var regionsDescription: List<RegionDescription>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeRegionsResponse = DescribeRegionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
