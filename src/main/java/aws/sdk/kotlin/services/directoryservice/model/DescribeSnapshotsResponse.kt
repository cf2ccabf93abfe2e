/*
 * Read-only result holding a nextToken and a list of Snapshot objects, copied from the Builder by
 * build().
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DescribeSnapshots.
 */
public class DescribeSnapshotsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The list is kept by reference, and null stays distinct from an empty list.
     */
    public val snapshots: List<Snapshot>? = builder.snapshots

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var snapshots: List<Snapshot>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeSnapshotsResponse = DescribeSnapshotsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
