/*
 * Holds one directory setting: its name and type, its allowed values, the value in force, the
 * value last requested, the status of that request with a message, and two timestamps. Each field
 * is read once from the Builder and never changes afterward. Every value is kept as a nullable
 * string or sealed type.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One configurable setting of a directory and the state of its last change.
 */
public class SettingEntry private constructor(builder: Builder) {
    public val type: kotlin.String? = builder.type
    public val name: kotlin.String? = builder.name
    /**
     * Is a single string, not a list; any structure inside it is not parsed here.
     */
    public val allowedValues: kotlin.String? = builder.allowedValues
    /**
     * Is separate from requestedValue, and nothing here keeps the two equal, so a reader must
     * compare them itself.
     */
    public val appliedValue: kotlin.String? = builder.appliedValue
    public val requestedValue: kotlin.String? = builder.requestedValue
    /**
     * May be DirectoryConfigurationStatus.SdkUnknown if the status string was not recognized.
     */
    public val requestStatus: DirectoryConfigurationStatus? = builder.requestStatus
    public val requestStatusMessage: kotlin.String? = builder.requestStatusMessage
    public val lastUpdatedDateTime: java.time.Instant? = builder.lastUpdatedDateTime
    public val lastRequestedDateTime: java.time.Instant? = builder.lastRequestedDateTime
    public val dataType: kotlin.String? = builder.dataType

    @SdkDsl
    public class Builder {
        public var type: kotlin.String? = null
        public var name: kotlin.String? = null
        public var allowedValues: kotlin.String? = null
        public var appliedValue: kotlin.String? = null
        public var requestedValue: kotlin.String? = null
        public var requestStatus: DirectoryConfigurationStatus? = null
        public var requestStatusMessage: kotlin.String? = null
        public var lastUpdatedDateTime: java.time.Instant? = null
        public var lastRequestedDateTime: java.time.Instant? = null
        public var dataType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SettingEntry = SettingEntry(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
