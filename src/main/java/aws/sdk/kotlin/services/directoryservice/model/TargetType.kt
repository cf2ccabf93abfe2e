/*
 * Represents the kind of share target, with Account as the only known kind and SdkUnknown for
 * anything else.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The kind of identifier a share target uses.
 */
public sealed class TargetType {
    public abstract val value: kotlin.String
    public object Account : TargetType() {
        override val value: kotlin.String = "ACCOUNT"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : TargetType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Only the exact string "ACCOUNT" maps to Account; "Account" becomes
         * SdkUnknown("Account").
         */
        public fun fromValue(value: kotlin.String): TargetType = when (value) {
            "ACCOUNT" -> Account
            else -> SdkUnknown(value)
        }
    }
}
