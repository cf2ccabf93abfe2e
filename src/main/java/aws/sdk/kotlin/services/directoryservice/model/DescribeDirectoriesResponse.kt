/*
 * Read-only result holding a list of DirectoryDescription objects and a nextToken, both taken from
 * the Builder by build().
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DescribeDirectories.
 */
public class DescribeDirectoriesResponse private constructor(builder: Builder) {
    /**
     * The list reference comes straight from the Builder, so a list mutated after build() shows
     * the change here.
     */
    public val directoryDescriptions: List<DirectoryDescription>? = builder.directoryDescriptions
    public val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var directoryDescriptions: List<DirectoryDescription>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeDirectoriesResponse = DescribeDirectoriesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
