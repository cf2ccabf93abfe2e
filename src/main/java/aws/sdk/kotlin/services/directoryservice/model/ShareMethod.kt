/*
 * Represents how a directory is shared, with two known methods and SdkUnknown for any other
 * string.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * How a directory is shared.
 */
public sealed class ShareMethod {
    public abstract val value: kotlin.String
    public object Handshake : ShareMethod() {
        /**
         * The wire value is upper case, unlike the object name Handshake, and toString returns it.
         */
        override val value: kotlin.String = "HANDSHAKE"
        override fun toString(): kotlin.String = value
    }
    public object Organizations : ShareMethod() {
        override val value: kotlin.String = "ORGANIZATIONS"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : ShareMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly, so fromValue("Handshake") yields SdkUnknown("Handshake"), not
         * Handshake.
         */
        public fun fromValue(value: kotlin.String): ShareMethod = when (value) {
            "HANDSHAKE" -> Handshake
            "ORGANIZATIONS" -> Organizations
            else -> SdkUnknown(value)
        }
    }
}
