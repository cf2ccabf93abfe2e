/*
 * Read-only result holding a nextToken and one HybridUpdateActivities value, both copied from the
 * Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeHybridADUpdate.
 */
public class DescribeHybridAdUpdateResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * This is a single HybridUpdateActivities object, not a list, unlike the list of
     * UpdateInfoEntry in DescribeUpdateDirectoryResponse.
     */
    public val updateActivities: HybridUpdateActivities? = builder.updateActivities

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var updateActivities: HybridUpdateActivities? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeHybridAdUpdateResponse = DescribeHybridAdUpdateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
