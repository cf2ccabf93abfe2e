package aws.sdk.kotlin.services.directoryservice.model

/**
 * Made only through Builder, with values read once at construction. Later scalar changes on the
 * builder do not reach a built request, but lists are shared by reference.
 */
class DescribeSnapshotsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the directory to retrieve snapshot information for.
     */
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * The maximum number of objects to return.
     */
    public val limit: kotlin.Int? = builder.limit
    /**
     * The DescribeSnapshotsResult.NextToken value from a previous call to DescribeSnapshots. Pass null if this is the first call.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * A list of identifiers of the snapshots to obtain the information for. If this member is null or empty, all snapshots are returned using the Limit and NextToken members.
     */
    public val snapshotIds: List<kotlin.String>? = builder.snapshotIds
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.directoryservice.model.DescribeSnapshotsRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DescribeSnapshotsRequest(")
        append("directoryId=$directoryId,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("snapshotIds=$snapshotIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // directoryId starts the 31-multiplier chain, so reordering the fields changes every hash.
        // For example, only limit = 10 gives 10*31*31 = 9610.
        var result = directoryId?.hashCode() ?: 0
        // Null and 0 both add 0, but equals still separates them.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (snapshotIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This needs an exact class match, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DescribeSnapshotsRequest
        if (directoryId != other.directoryId) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        // snapshotIds are compared by element and order, so the same ids in another order make the
        // requests unequal.
        if (snapshotIds != other.snapshotIds) return false

        return true
    }

    /**
     * Fields not set in the block keep this request's values. For example, copy { nextToken =
     * token } asks for the next page with the same directory and limit.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.directoryservice.model.DescribeSnapshotsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifier of the directory to retrieve snapshot information for.
         */
        public var directoryId: kotlin.String? = null
        /**
         * The maximum number of objects to return.
         */
        public var limit: kotlin.Int? = null
        /**
         * The DescribeSnapshotsResult.NextToken value from a previous call to DescribeSnapshots. Pass null if this is the first call.
         */
        public var nextToken: kotlin.String? = null
        /**
         * A list of identifiers of the snapshots to obtain the information for. If this member is null or empty, all snapshots are returned using the Limit and NextToken members.
         */
        public var snapshotIds: List<kotlin.String>? = null
        @PublishedApi
        internal constructor()
        // These are @PublishedApi so the public inline invoke and copy can call these internal
        // members.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservice.model.DescribeSnapshotsRequest) : this() {
            this.directoryId = x.directoryId
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.snapshotIds = x.snapshotIds
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservice.model.DescribeSnapshotsRequest = aws.sdk.kotlin.services.directoryservice.model.DescribeSnapshotsRequest(this)
        internal fun correctErrors(): Builder = apply {
        }
    }

}
