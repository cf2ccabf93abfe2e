/*
 * Holds a directory's manual snapshot count, its limit and whether the limit is reached, as three
 * nullable values copied from a Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Manual snapshot limits of a directory.
 */
public class SnapshotLimits private constructor(builder: Builder) {
    public val manualSnapshotsCurrentCount: kotlin.Int? = builder.manualSnapshotsCurrentCount
    public val manualSnapshotsLimit: kotlin.Int? = builder.manualSnapshotsLimit
    /**
     * Is stored as given and is not derived from the two counts; for example, a count of 5 and a
     * limit of 5 yield true only if the builder set true.
     */
    public val manualSnapshotsLimitReached: kotlin.Boolean? = builder.manualSnapshotsLimitReached

    @SdkDsl
    public class Builder {
        public var manualSnapshotsCurrentCount: kotlin.Int? = null
        public var manualSnapshotsLimit: kotlin.Int? = null
        public var manualSnapshotsLimitReached: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnapshotLimits = SnapshotLimits(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
