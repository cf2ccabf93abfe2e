/*
 * Protocols for a RADIUS server as a sealed class. Four singletons keep their exact wire strings,
 * SdkUnknown keeps any other, and fromValue maps a string to one of them.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The protocol used with a RADIUS server.
 */
public sealed class RadiusAuthenticationProtocol {
    public abstract val value: kotlin.String
    public object Chap : RadiusAuthenticationProtocol() {
        override val value: kotlin.String = "CHAP"
        override fun toString(): kotlin.String = value
    }
    public object MsChapv1 : RadiusAuthenticationProtocol() {
        /**
         * The value carries a hyphen and a lower-case v, unlike the object name MsChapv1.
         */
        override val value: kotlin.String = "MS-CHAPv1"
        override fun toString(): kotlin.String = value
    }
    public object MsChapv2 : RadiusAuthenticationProtocol() {
        override val value: kotlin.String = "MS-CHAPv2"
        override fun toString(): kotlin.String = value
    }
    public object Pap : RadiusAuthenticationProtocol() {
        override val value: kotlin.String = "PAP"
        override fun toString(): kotlin.String = value
    }
    /**
     * Equal by value, as a data class, so repeated parses of the same unknown string compare
     * equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RadiusAuthenticationProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: "MS-CHAPv2" maps to MsChapv2, but "MS-CHAPV2" becomes
         * SdkUnknown("MS-CHAPV2").
         */
        public fun fromValue(value: kotlin.String): RadiusAuthenticationProtocol = when (value) {
            "CHAP" -> Chap
            "MS-CHAPv1" -> MsChapv1
            "MS-CHAPv2" -> MsChapv2
            "PAP" -> Pap
            else -> SdkUnknown(value)
        }
    }
}
