/*
 * Represents whether selective authentication is on or off, mapping the wire strings Enabled and
 * Disabled to singletons.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * Whether selective authentication is enabled for a trust.
 */
public sealed class SelectiveAuth {
    public abstract val value: kotlin.String
    public object Enabled : SelectiveAuth() {
        override val value: kotlin.String = "Enabled"
        override fun toString(): kotlin.String = value
    }
    public object Disabled : SelectiveAuth() {
        override val value: kotlin.String = "Disabled"
        override fun toString(): kotlin.String = value
    }
    /**
     * Its toString wraps the raw value, so it prints as SdkUnknown(ENABLED), unlike the known
     * objects, which print only their value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SelectiveAuth() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Any string other than the two exact names, for example "ENABLED", becomes SdkUnknown
         * holding that string.
         */
        public fun fromValue(value: kotlin.String): SelectiveAuth = when (value) {
            "Enabled" -> Enabled
            "Disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
