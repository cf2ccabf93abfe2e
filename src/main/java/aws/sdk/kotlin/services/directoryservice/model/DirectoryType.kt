/*
 * Maps directory type strings to singleton objects, with SdkUnknown keeping any other string as
 * given.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The type of a directory.
 */
public sealed class DirectoryType {
    /**
     * The wire string differs in letter case from the object name; for example, MicrosoftAd holds
     * "MicrosoftAD".
     */
    public abstract val value: kotlin.String
    public object AdConnector : DirectoryType() {
        override val value: kotlin.String = "ADConnector"
        override fun toString(): kotlin.String = value
    }
    public object MicrosoftAd : DirectoryType() {
        override val value: kotlin.String = "MicrosoftAD"
        override fun toString(): kotlin.String = value
    }
    public object SharedMicrosoftAd : DirectoryType() {
        override val value: kotlin.String = "SharedMicrosoftAD"
        override fun toString(): kotlin.String = value
    }
    public object SimpleAd : DirectoryType() {
        override val value: kotlin.String = "SimpleAD"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : DirectoryType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches the exact wire forms only. "SimpleAD" returns SimpleAd, but "SimpleAd" does not
         * match and yields SdkUnknown("SimpleAd"), so code must pass the wire spelling and not the
         * Kotlin object name.
         */
        public fun fromValue(value: kotlin.String): DirectoryType = when (value) {
            "ADConnector" -> AdConnector
            "MicrosoftAD" -> MicrosoftAd
            "SharedMicrosoftAD" -> SharedMicrosoftAd
            "SimpleAD" -> SimpleAd
            else -> SdkUnknown(value)
        }
    }
}
