/*
 * Turns certificate state strings into six named singletons and keeps any other string in
 * SdkUnknown, so no string is lost. fromValue parses a string, and value gives the string back.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The state of a certificate registered with a directory.
 */
public sealed class CertificateState {
    /**
     * These strings are mixed case, such as "RegisterFailed", unlike the upper-case strings of
     * CaEnrollmentPolicyStatus.
     */
    public abstract val value: kotlin.String

    public object Registering : CertificateState() {
        override val value: kotlin.String = "Registering"
        override fun toString(): kotlin.String = value
    }

    public object Registered : CertificateState() {
        override val value: kotlin.String = "Registered"
        override fun toString(): kotlin.String = value
    }

    public object RegisterFailed : CertificateState() {
        override val value: kotlin.String = "RegisterFailed"
        override fun toString(): kotlin.String = value
    }

    public object Deregistering : CertificateState() {
        override val value: kotlin.String = "Deregistering"
        override fun toString(): kotlin.String = value
    }

    public object Deregistered : CertificateState() {
        override val value: kotlin.String = "Deregistered"
        override fun toString(): kotlin.String = value
    }

    public object DeregisterFailed : CertificateState() {
        override val value: kotlin.String = "DeregisterFailed"
        override fun toString(): kotlin.String = value
    }

    /**
     * Holds a state string this type does not name. Two SdkUnknown values are equal when their
     * strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CertificateState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact. "Registered" gives Registered, while "REGISTERED" gives
         * SdkUnknown("REGISTERED"). For every input x, fromValue(x).value returns x.
         */
        public fun fromValue(value: kotlin.String): CertificateState = when (value) {
            "Registering" -> Registering
            "Registered" -> Registered
            "RegisterFailed" -> RegisterFailed
            "Deregistering" -> Deregistering
            "Deregistered" -> Deregistered
            "DeregisterFailed" -> DeregisterFailed
            else -> SdkUnknown(value)
        }
    }
}
