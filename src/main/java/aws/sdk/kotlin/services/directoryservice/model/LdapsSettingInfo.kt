/*
 * Snapshot of a directory's LDAPS state: a status, a reason text and a last-update time. Each is
 * optional and is copied from the internal builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The LDAPS state of a directory.
 */
public class LdapsSettingInfo private constructor(builder: Builder) {
    public val lastUpdatedDateTime: java.time.Instant? = builder.lastUpdatedDateTime
    public val ldapsStatus: LdapsStatus? = builder.ldapsStatus
    public val ldapsStatusReason: kotlin.String? = builder.ldapsStatusReason

    @SdkDsl
    public class Builder {
        public var lastUpdatedDateTime: java.time.Instant? = null
        /**
         * Typed as LdapsStatus, so besides the four named states it may hold an SdkUnknown
         * wrapping any other string.
         */
        public var ldapsStatus: LdapsStatus? = null
        public var ldapsStatusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LdapsSettingInfo = LdapsSettingInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
