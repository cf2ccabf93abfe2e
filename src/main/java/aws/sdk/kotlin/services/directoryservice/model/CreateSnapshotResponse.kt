/*
 * Output of CreateSnapshot, holding the new snapshot id. It has no public factory, so only this
 * module can build one.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of CreateSnapshot.
 */
public class CreateSnapshotResponse private constructor(builder: Builder) {
    public val snapshotId: kotlin.String? = builder.snapshotId

    @SdkDsl
    public class Builder {
        public var snapshotId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSnapshotResponse = CreateSnapshotResponse(this)

        /**
         * Returns the builder untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
