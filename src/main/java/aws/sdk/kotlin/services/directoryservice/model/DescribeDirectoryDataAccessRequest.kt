/*
 * Request carrying one optional directoryId. The companion invoke fills a new Builder through a
 * block and returns the built object.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeDirectoryDataAccess.
 */
public class DescribeDirectoryDataAccessRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId

    public companion object {
        /**
         * Example: DescribeDirectoryDataAccessRequest { } builds a request whose directoryId is
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDirectoryDataAccessRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeDirectoryDataAccessRequest = DescribeDirectoryDataAccessRequest(this)
    }
}
