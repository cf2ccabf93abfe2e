/*
 * Kind of LDAPS security, with one known case, Client, and SdkUnknown for any other string.
 * fromValue maps text to the case.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The type of LDAP security that is enabled.
 */
public sealed class LdapsType {
    public abstract val value: kotlin.String

    public object Client : LdapsType() {
        override val value: kotlin.String = "Client"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : LdapsType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the exact string Client matches; "CLIENT" becomes SdkUnknown("CLIENT").
         */
        public fun fromValue(value: kotlin.String): LdapsType = when (value) {
            "Client" -> Client
            else -> SdkUnknown(value)
        }
    }
}
