/*
 * Closed set of directory update kinds as singleton objects with their wire strings, plus
 * SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * Kind of directory update.
 */
public sealed class UpdateType {
    public abstract val value: kotlin.String
    public object Os : UpdateType() {
        /**
         * Wire strings are upper case and differ from the Kotlin names, so value, not the object
         * name, is what is sent and matched.
         */
        override val value: kotlin.String = "OS"
        override fun toString(): kotlin.String = value
    }
    public object Network : UpdateType() {
        override val value: kotlin.String = "NETWORK"
        override fun toString(): kotlin.String = value
    }
    public object Size : UpdateType() {
        override val value: kotlin.String = "SIZE"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : UpdateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matches the upper-case strings only: "NETWORK" gives Network, while "Network" gives
         * SdkUnknown("Network").
         */
        public fun fromValue(value: kotlin.String): UpdateType = when (value) {
            "OS" -> Os
            "NETWORK" -> Network
            "SIZE" -> Size
            else -> SdkUnknown(value)
        }
    }
}
