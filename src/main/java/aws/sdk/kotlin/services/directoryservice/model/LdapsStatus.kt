/*
 * Closed set of LDAPS states, each carrying its wire string: four singletons plus SdkUnknown for
 * anything else. fromValue turns a string into the matching case.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The state of LDAPS on a directory.
 */
public sealed class LdapsStatus {
    public abstract val value: kotlin.String

    public object Enabling : LdapsStatus() {
        override val value: kotlin.String = "Enabling"
        override fun toString(): kotlin.String = value
    }

    public object Enabled : LdapsStatus() {
        override val value: kotlin.String = "Enabled"
        override fun toString(): kotlin.String = value
    }

    public object EnableFailed : LdapsStatus() {
        override val value: kotlin.String = "EnableFailed"
        override fun toString(): kotlin.String = value
    }

    public object Disabled : LdapsStatus() {
        override val value: kotlin.String = "Disabled"
        override fun toString(): kotlin.String = value
    }

    /**
     * A data class, so two SdkUnknown values with the same string are equal. Its toString wraps
     * the raw text to mark it as unrecognised.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LdapsStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Example: fromValue("EnableFailed") returns EnableFailed, while fromValue("enabled")
         * misses on case and returns SdkUnknown("enabled").
         */
        public fun fromValue(value: kotlin.String): LdapsStatus = when (value) {
            "Enabling" -> Enabling
            "Enabled" -> Enabled
            "EnableFailed" -> EnableFailed
            "Disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
