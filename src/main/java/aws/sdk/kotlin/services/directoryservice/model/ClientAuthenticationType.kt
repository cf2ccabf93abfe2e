/*
 * Client authentication types: SmartCard, SmartCardOrPassword, and SdkUnknown for any other
 * string.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The type of client authentication for a directory.
 */
public sealed class ClientAuthenticationType {
    public abstract val value: kotlin.String

    public object SmartCard : ClientAuthenticationType() {
        override val value: kotlin.String = "SmartCard"
        override fun toString(): kotlin.String = value
    }

    public object SmartCardOrPassword : ClientAuthenticationType() {
        override val value: kotlin.String = "SmartCardOrPassword"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : ClientAuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each branch compares the whole string. "SmartCardOrPassword" picks the second object
         * rather than SmartCard, and "Password" gives SdkUnknown("Password").
         */
        public fun fromValue(value: kotlin.String): ClientAuthenticationType = when (value) {
            "SmartCard" -> SmartCard
            "SmartCardOrPassword" -> SmartCardOrPassword
            else -> SdkUnknown(value)
        }
    }
}
