/*
 * Read-only result holding a list of UpdateInfoEntry objects and a nextToken, both copied from the
 * Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeUpdateDirectory: one page of update activities.
 */
public class DescribeUpdateDirectoryResponse private constructor(builder: Builder) {
    /**
     * A List here, while the similar field in DescribeHybridAdUpdateResponse holds a single
     * object.
     */
    public val updateActivities: List<UpdateInfoEntry>? = builder.updateActivities
    public val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var updateActivities: List<UpdateInfoEntry>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeUpdateDirectoryResponse = DescribeUpdateDirectoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
