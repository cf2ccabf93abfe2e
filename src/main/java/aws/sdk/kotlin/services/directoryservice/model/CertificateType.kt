/*
 * Two known certificate purposes, plus SdkUnknown for any other string; fromValue parses the
 * string.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The function a registered certificate serves.
 */
public sealed class CertificateType {
    public abstract val value: kotlin.String

    public object ClientCertAuth : CertificateType() {
        override val value: kotlin.String = "ClientCertAuth"
        override fun toString(): kotlin.String = value
    }

    public object ClientLdaps : CertificateType() {
        /**
         * The string is "ClientLDAPS", not the Kotlin name. fromValue("ClientLDAPS") gives
         * ClientLdaps, but fromValue("ClientLdaps") gives SdkUnknown.
         */
        override val value: kotlin.String = "ClientLDAPS"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : CertificateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): CertificateType = when (value) {
            "ClientCertAuth" -> ClientCertAuth
            "ClientLDAPS" -> ClientLdaps
            else -> SdkUnknown(value)
        }
    }
}
