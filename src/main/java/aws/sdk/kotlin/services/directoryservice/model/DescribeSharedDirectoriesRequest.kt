package aws.sdk.kotlin.services.directoryservice.model

/**
 * Instances are made only through Builder, since the constructor is private. Each field is read
 * once from the builder when the instance is built.
 */
class DescribeSharedDirectoriesRequest private constructor(builder: Builder) {
    /**
     * The number of shared directories in the response object.
     */
    public val limit: kotlin.Int? = builder.limit
    /**
     * The DescribeSharedDirectoriesResult.NextToken value from a previous call to DescribeSharedDirectories. Pass null if this is the first call.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Returns the identifier of the Managed Microsoft AD directory from which you want to retrieve the list of shared directories.
     */
    public val ownerDirectoryId: kotlin.String? = builder.ownerDirectoryId
    /**
     * A list of identifiers of all shared directories in your account.
     */
    public val sharedDirectoryIds: List<kotlin.String>? = builder.sharedDirectoryIds
    public companion object {
        /**
         * Fields not set in the block stay null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DescribeSharedDirectoriesRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("ownerDirectoryId=$ownerDirectoryId,")
        append("sharedDirectoryIds=$sharedDirectoryIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value, so limit is used directly. Null and 0 both add 0 here,
        // but equals still tells them apart. For example, limit 5 with all else null gives
        // 5*31*31*31 = 148955.
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (ownerDirectoryId?.hashCode() ?: 0)
        result = 31 * result + (sharedDirectoryIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This needs an exact class match, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DescribeSharedDirectoriesRequest
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (ownerDirectoryId != other.ownerDirectoryId) return false
        // List equality compares elements in order.
        if (sharedDirectoryIds != other.sharedDirectoryIds) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The number of shared directories in the response object.
         */
        public var limit: kotlin.Int? = null
        /**
         * The DescribeSharedDirectoriesResult.NextToken value from a previous call to DescribeSharedDirectories. Pass null if this is the first call.
         */
        public var nextToken: kotlin.String? = null
        /**
         * Returns the identifier of the Managed Microsoft AD directory from which you want to retrieve the list of shared directories.
         */
        public var ownerDirectoryId: kotlin.String? = null
        /**
         * A list of identifiers of all shared directories in your account.
         */
        public var sharedDirectoryIds: List<kotlin.String>? = null
        // These are @PublishedApi because the public inline invoke and copy call these internal
        // members.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.ownerDirectoryId = x.ownerDirectoryId
            // The list reference is shared with the source request, not copied.
            this.sharedDirectoryIds = x.sharedDirectoryIds
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesRequest = aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesRequest(this)
        internal fun correctErrors(): Builder = apply {
        }
    }

}
