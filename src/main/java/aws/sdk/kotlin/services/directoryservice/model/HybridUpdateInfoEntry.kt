/*
 * Record of one hybrid directory update: who started it, when it began and was last touched, its
 * status with a reason, and the values before and after. All eight fields are optional and are
 * copied from the internal builder at construction.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One update activity of a hybrid directory.
 */
public class HybridUpdateInfoEntry private constructor(builder: Builder) {
    public val assessmentId: kotlin.String? = builder.assessmentId
    public val initiatedBy: kotlin.String? = builder.initiatedBy
    public val lastUpdatedDateTime: java.time.Instant? = builder.lastUpdatedDateTime
    /**
     * newValue and previousValue share the HybridUpdateValue type, so comparing their dnsIps and
     * instanceIds shows what the update changed.
     */
    public val newValue: HybridUpdateValue? = builder.newValue
    public val previousValue: HybridUpdateValue? = builder.previousValue
    public val startTime: java.time.Instant? = builder.startTime
    public val status: UpdateStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason

    @SdkDsl
    public class Builder {
        public var assessmentId: kotlin.String? = null
        public var initiatedBy: kotlin.String? = null
        public var lastUpdatedDateTime: java.time.Instant? = null
        public var newValue: HybridUpdateValue? = null
        public var previousValue: HybridUpdateValue? = null
        public var startTime: java.time.Instant? = null
        public var status: UpdateStatus? = null
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HybridUpdateInfoEntry = HybridUpdateInfoEntry(this)

        /**
         * Returns this builder without filling or checking any of its eight fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
