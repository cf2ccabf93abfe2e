/*
 * Carries the input of the directory setup update as an immutable snapshot. The caller fills the
 * nested Builder, usually through the companion invoke, and the private constructor copies each
 * builder field once into a read-only property. Every member is nullable and nothing here checks
 * that the settings object matching updateType is present, so building never fails on missing
 * fields.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateDirectorySetup: which setting of the directory to change and to what.
 */
public class UpdateDirectorySetupRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val updateType: UpdateType? = builder.updateType
    public val osUpdateSettings: OsUpdateSettings? = builder.osUpdateSettings
    public val directorySizeUpdateSettings: DirectorySizeUpdateSettings? = builder.directorySizeUpdateSettings
    public val networkUpdateSettings: NetworkUpdateSettings? = builder.networkUpdateSettings
    public val createSnapshotBeforeUpdate: kotlin.Boolean? = builder.createSnapshotBeforeUpdate

    public companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it and builds, e.g.
         * UpdateDirectorySetupRequest { directoryId = "d-1"; updateType = UpdateType.Os }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDirectorySetupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var updateType: UpdateType? = null
        public var osUpdateSettings: OsUpdateSettings? = null
        public var directorySizeUpdateSettings: DirectorySizeUpdateSettings? = null
        public var networkUpdateSettings: NetworkUpdateSettings? = null
        public var createSnapshotBeforeUpdate: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDirectorySetupRequest = UpdateDirectorySetupRequest(this)
    }
}
