/*
 * Result model carrying one optional SnapshotLimits value, filled only through the internal
 * builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetSnapshotLimits.
 */
public class GetSnapshotLimitsResponse private constructor(builder: Builder) {
    public val snapshotLimits: SnapshotLimits? = builder.snapshotLimits

    @SdkDsl
    public class Builder {
        /**
         * Null until set. Build copies whatever reference is here at that moment, so reassigning
         * this later does not reach an object already built.
         */
        public var snapshotLimits: SnapshotLimits? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSnapshotLimitsResponse = GetSnapshotLimitsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
