/*
 * Describes one directory share: the owner's account and directory ids, the shared account and
 * shared directory ids, the share method and notes, its ShareStatus, and creation and update
 * times. Fields are copied once from the Builder. The Builder's constructor and build are
 * internal, so only this module creates instances.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A directory shared between an owner account and a consumer account.
 */
public class SharedDirectory private constructor(builder: Builder) {
    public val createdDateTime: java.time.Instant? = builder.createdDateTime
    public val lastUpdatedDateTime: java.time.Instant? = builder.lastUpdatedDateTime
    public val ownerAccountId: kotlin.String? = builder.ownerAccountId
    /**
     * ownerDirectoryId and sharedDirectoryId are separate fields, so the two directory ids are
     * kept apart.
     */
    public val ownerDirectoryId: kotlin.String? = builder.ownerDirectoryId
    public val shareMethod: ShareMethod? = builder.shareMethod
    public val shareNotes: kotlin.String? = builder.shareNotes
    /**
     * May hold ShareStatus.SdkUnknown when a status string outside the nine known ones was parsed.
     */
    public val shareStatus: ShareStatus? = builder.shareStatus
    public val sharedAccountId: kotlin.String? = builder.sharedAccountId
    public val sharedDirectoryId: kotlin.String? = builder.sharedDirectoryId

    @SdkDsl
    public class Builder {
        public var createdDateTime: java.time.Instant? = null
        public var lastUpdatedDateTime: java.time.Instant? = null
        public var ownerAccountId: kotlin.String? = null
        public var ownerDirectoryId: kotlin.String? = null
        public var shareMethod: ShareMethod? = null
        public var shareNotes: kotlin.String? = null
        public var shareStatus: ShareStatus? = null
        public var sharedAccountId: kotlin.String? = null
        public var sharedDirectoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SharedDirectory = SharedDirectory(this)

        /**
         * Returns this builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
