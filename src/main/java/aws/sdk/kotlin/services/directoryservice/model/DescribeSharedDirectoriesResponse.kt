package aws.sdk.kotlin.services.directoryservice.model

class DescribeSharedDirectoriesResponse private constructor(builder: Builder) {
    /**
     * If not null, token that indicates that more results are available. Pass this value for the NextToken parameter in a subsequent call to DescribeSharedDirectories to retrieve the next set of items.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * A list of all shared directories in your account.
     */
    public val sharedDirectories: List<aws.sdk.kotlin.services.directoryservice.model.SharedDirectory>? = builder.sharedDirectories
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DescribeSharedDirectoriesResponse(")
        append("nextToken=$nextToken,")
        append("sharedDirectories=$sharedDirectories")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null and empty sharedDirectories hash differently. An empty list hashes to 1 and null
        // adds 0, so with nextToken null the results are 1 and 0. equals also treats them as
        // unequal.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (sharedDirectories?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This needs an exact class match, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DescribeSharedDirectoriesResponse
        if (nextToken != other.nextToken) return false
        if (sharedDirectories != other.sharedDirectories) return false

        return true
    }

    /**
     * Fields not changed in the block keep this response's values. sharedDirectories stays the
     * same list reference.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * If not null, token that indicates that more results are available. Pass this value for the NextToken parameter in a subsequent call to DescribeSharedDirectories to retrieve the next set of items.
         */
        public var nextToken: kotlin.String? = null
        /**
         * A list of all shared directories in your account.
         */
        public var sharedDirectories: List<aws.sdk.kotlin.services.directoryservice.model.SharedDirectory>? = null
        // @PublishedApi lets the public inline invoke and copy reach these internal constructors
        // and build.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesResponse) : this() {
            this.nextToken = x.nextToken
            // The list is assigned by reference, so the builder and the source share it.
            this.sharedDirectories = x.sharedDirectories
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesResponse = aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }

}
