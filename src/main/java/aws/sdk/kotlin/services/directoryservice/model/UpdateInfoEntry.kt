/*
 * Describes one update of a directory as read-only fields copied from its Builder: where it ran,
 * its status and reason, who started it, the value before and after, and when it started and last
 * changed. The Builder's constructor and build are internal, so only same-module code creates
 * instances.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One update activity of a directory.
 */
public class UpdateInfoEntry private constructor(builder: Builder) {
    public val region: kotlin.String? = builder.region
    public val status: UpdateStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val initiatedBy: kotlin.String? = builder.initiatedBy
    /**
     * newValue and previousValue share the UpdateValue type, which only wraps OS update settings,
     * so both sides of a change are expressed in the same shape.
     */
    public val newValue: UpdateValue? = builder.newValue
    public val previousValue: UpdateValue? = builder.previousValue
    /**
     * Both times are java.time.Instant values, so they carry no time zone; null means the field
     * was absent.
     */
    public val startTime: java.time.Instant? = builder.startTime
    public val lastUpdatedDateTime: java.time.Instant? = builder.lastUpdatedDateTime

    @SdkDsl
    public class Builder {
        public var region: kotlin.String? = null
        public var status: UpdateStatus? = null
        public var statusReason: kotlin.String? = null
        public var initiatedBy: kotlin.String? = null
        public var newValue: UpdateValue? = null
        public var previousValue: UpdateValue? = null
        public var startTime: java.time.Instant? = null
        public var lastUpdatedDateTime: java.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateInfoEntry = UpdateInfoEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
