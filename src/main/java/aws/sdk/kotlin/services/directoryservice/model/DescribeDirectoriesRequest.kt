/*
 * Request for directory descriptions: an optional ID list, a limit and a nextToken, filled through
 * a builder block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeDirectories.
 */
public class DescribeDirectoriesRequest private constructor(builder: Builder) {
    /**
     * Null and an empty list are separate values, and build() keeps whichever was set. The list
     * reference is stored as is, not copied.
     */
    public val directoryIds: List<kotlin.String>? = builder.directoryIds
    /**
     * No range check is made, so zero or a negative number is carried through unchanged.
     */
    public val limit: kotlin.Int? = builder.limit
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDirectoriesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryIds: List<kotlin.String>? = null
        public var limit: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeDirectoriesRequest = DescribeDirectoriesRequest(this)
    }
}
