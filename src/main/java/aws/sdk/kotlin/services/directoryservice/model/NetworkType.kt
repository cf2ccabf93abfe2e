/*
 * IP address type of a directory as a sealed class. Three named singletons hold their wire
 * strings, SdkUnknown holds any other, and fromValue picks between them.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The IP address type of a directory.
 */
public sealed class NetworkType {
    public abstract val value: kotlin.String
    public object DualStack : NetworkType() {
        /**
         * The wire value keeps its hyphen and lower-case s, so it differs from the object name
         * DualStack.
         */
        override val value: kotlin.String = "Dual-stack"
        override fun toString(): kotlin.String = value
    }
    public object Ipv4 : NetworkType() {
        override val value: kotlin.String = "IPv4"
        override fun toString(): kotlin.String = value
    }
    public object Ipv6 : NetworkType() {
        override val value: kotlin.String = "IPv6"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : NetworkType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("Dual-stack") gives DualStack, but fromValue("DualStack") gives
         * SdkUnknown("DualStack").
         */
        public fun fromValue(value: kotlin.String): NetworkType = when (value) {
            "Dual-stack" -> DualStack
            "IPv4" -> Ipv4
            "IPv6" -> Ipv6
            else -> SdkUnknown(value)
        }
    }
}
