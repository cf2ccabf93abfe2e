/*
 * Maps the service's CA enrollment policy status strings to six singletons, plus SdkUnknown, which
 * keeps any string outside that set. fromValue turns a string into a status, and value or toString
 * turns a status back into a string.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The state of a directory's CA enrollment policy.
 */
public sealed class CaEnrollmentPolicyStatus {
    /**
     * The exact string the service uses; for example, InProgress has the value "IN_PROGRESS".
     */
    public abstract val value: kotlin.String

    public object InProgress : CaEnrollmentPolicyStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = value
    }

    public object Success : CaEnrollmentPolicyStatus() {
        override val value: kotlin.String = "SUCCESS"
        override fun toString(): kotlin.String = value
    }

    public object Failed : CaEnrollmentPolicyStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    public object Disabling : CaEnrollmentPolicyStatus() {
        override val value: kotlin.String = "DISABLING"
        override fun toString(): kotlin.String = value
    }

    public object Disabled : CaEnrollmentPolicyStatus() {
        override val value: kotlin.String = "DISABLED"
        override fun toString(): kotlin.String = value
    }

    public object Impaired : CaEnrollmentPolicyStatus() {
        override val value: kotlin.String = "IMPAIRED"
        override fun toString(): kotlin.String = value
    }

    /**
     * SdkUnknown is a data class, so two instances are equal exactly when their strings match. Its
     * toString wraps the raw string, as in SdkUnknown(PENDING), while value stays PENDING.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CaEnrollmentPolicyStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive. "SUCCESS" yields Success, but "success" yields
         * SdkUnknown("success"), so no input string throws.
         */
        public fun fromValue(value: kotlin.String): CaEnrollmentPolicyStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "DISABLING" -> Disabling
            "DISABLED" -> Disabled
            "IMPAIRED" -> Impaired
            else -> SdkUnknown(value)
        }
    }
}
