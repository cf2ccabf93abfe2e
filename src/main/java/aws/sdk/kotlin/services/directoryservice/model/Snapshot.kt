/*
 * Holds a directory snapshot's id, name, directory id, start time, status and type. Each field is
 * read once from a Builder that only this module can create and build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a directory snapshot.
 */
public class Snapshot private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val name: kotlin.String? = builder.name
    public val snapshotId: kotlin.String? = builder.snapshotId
    public val startTime: java.time.Instant? = builder.startTime
    /**
     * status and type are sealed values, and either may be SdkUnknown, so a when over them needs a
     * branch for that case.
     */
    public val status: SnapshotStatus? = builder.status
    public val type: SnapshotType? = builder.type

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var snapshotId: kotlin.String? = null
        public var startTime: java.time.Instant? = null
        public var status: SnapshotStatus? = null
        public var type: SnapshotType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Snapshot = Snapshot(this)

        /**
         * Returns this builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
