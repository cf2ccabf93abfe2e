/*
 * Holds the inputs of CreateSnapshot: a directory id and an optional snapshot name.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateSnapshot: takes a snapshot of a directory.
 */
public class CreateSnapshotRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * For example, CreateSnapshotRequest { directoryId = "d-1" } builds a request whose name
         * is null; build does not reject unset fields.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSnapshotRequest = CreateSnapshotRequest(this)
    }
}
