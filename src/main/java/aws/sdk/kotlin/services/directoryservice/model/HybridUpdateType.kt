/*
 * Closed set of hybrid update kinds, each with a raw string value: two known singletons plus
 * SdkUnknown, which keeps any other string so unrecognised input still round-trips.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The kind of update made to a hybrid directory.
 */
public sealed class HybridUpdateType {
    public abstract val value: kotlin.String
    public object SelfManagedInstances : HybridUpdateType() {
        override val value: kotlin.String = "SelfManagedInstances"
        override fun toString(): kotlin.String = value
    }
    public object HybridAdministratorAccount : HybridUpdateType() {
        override val value: kotlin.String = "HybridAdministratorAccount"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : HybridUpdateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Exact, case-sensitive match. fromValue("SelfManagedInstances") returns the singleton,
         * while fromValue("selfmanagedinstances") yields SdkUnknown, whose toString is
         * SdkUnknown(selfmanagedinstances).
         */
        public fun fromValue(value: kotlin.String): HybridUpdateType = when (value) {
            "SelfManagedInstances" -> SelfManagedInstances
            "HybridAdministratorAccount" -> HybridAdministratorAccount
            else -> SdkUnknown(value)
        }
    }
}
