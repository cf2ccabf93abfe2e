/*
 * Models data-access states as singleton objects, each holding its exact string in value, plus
 * SdkUnknown, which keeps any other string. fromValue maps a string to a case, and value maps it
 * back.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The state of data access to a directory.
 */
public sealed class DataAccessStatus {
    public abstract val value: kotlin.String
    public object Disabled : DataAccessStatus() {
        override val value: kotlin.String = "Disabled"
        override fun toString(): kotlin.String = value
    }
    public object Disabling : DataAccessStatus() {
        override val value: kotlin.String = "Disabling"
        override fun toString(): kotlin.String = value
    }
    public object Enabled : DataAccessStatus() {
        override val value: kotlin.String = "Enabled"
        override fun toString(): kotlin.String = value
    }
    public object Enabling : DataAccessStatus() {
        override val value: kotlin.String = "Enabling"
        override fun toString(): kotlin.String = value
    }
    public object Failed : DataAccessStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = value
    }
    /**
     * Catch-all for strings that fromValue does not match. As a data class, SdkUnknown("X") equals
     * SdkUnknown("X"), but a hand-made SdkUnknown("Enabled") is not equal to the Enabled object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataAccessStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matching is exact and case-sensitive: "Enabled" gives Enabled, while "enabled" gives
         * SdkUnknown("enabled"). In every case fromValue(s).value equals s.
         */
        public fun fromValue(value: kotlin.String): DataAccessStatus = when (value) {
            "Disabled" -> Disabled
            "Disabling" -> Disabling
            "Enabled" -> Enabled
            "Enabling" -> Enabling
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
