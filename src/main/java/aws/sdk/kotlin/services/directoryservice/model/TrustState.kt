/*
 * Models trust states as a closed set of singleton objects, each holding its exact wire string in
 * value, plus SdkUnknown for any other string. fromValue maps an incoming string to the matching
 * object, and value gives the same string back, so a known state round-trips unchanged. Because
 * the known cases are objects, they can be compared by identity or matched in an exhaustive when.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The state of a trust relationship.
 */
public sealed class TrustState {
    /**
     * Wire string of the state; for the known objects it equals toString, while SdkUnknown prints
     * a wrapped form.
     */
    public abstract val value: kotlin.String
    public object Creating : TrustState() {
        override val value: kotlin.String = "Creating"
        override fun toString(): kotlin.String = value
    }
    public object Created : TrustState() {
        override val value: kotlin.String = "Created"
        override fun toString(): kotlin.String = value
    }
    public object Verifying : TrustState() {
        override val value: kotlin.String = "Verifying"
        override fun toString(): kotlin.String = value
    }
    public object VerifyFailed : TrustState() {
        override val value: kotlin.String = "VerifyFailed"
        override fun toString(): kotlin.String = value
    }
    public object Verified : TrustState() {
        override val value: kotlin.String = "Verified"
        override fun toString(): kotlin.String = value
    }
    public object Updating : TrustState() {
        override val value: kotlin.String = "Updating"
        override fun toString(): kotlin.String = value
    }
    public object UpdateFailed : TrustState() {
        override val value: kotlin.String = "UpdateFailed"
        override fun toString(): kotlin.String = value
    }
    public object Updated : TrustState() {
        override val value: kotlin.String = "Updated"
        override fun toString(): kotlin.String = value
    }
    public object Deleting : TrustState() {
        override val value: kotlin.String = "Deleting"
        override fun toString(): kotlin.String = value
    }
    public object Deleted : TrustState() {
        override val value: kotlin.String = "Deleted"
        override fun toString(): kotlin.String = value
    }
    public object Failed : TrustState() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = value
    }
    /**
     * Keeps a string that matched no known case; as a data class, two instances with the same
     * value are equal, and SdkUnknown("Paused") prints as SdkUnknown(Paused) while value stays
     * Paused.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TrustState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matches the string exactly and case-sensitively: "Deleted" returns the Deleted object,
         * but "deleted" or an empty string falls to SdkUnknown rather than throwing.
         */
        public fun fromValue(value: kotlin.String): TrustState = when (value) {
            "Creating" -> Creating
            "Created" -> Created
            "Verifying" -> Verifying
            "VerifyFailed" -> VerifyFailed
            "Verified" -> Verified
            "Updating" -> Updating
            "UpdateFailed" -> UpdateFailed
            "Updated" -> Updated
            "Deleting" -> Deleting
            "Deleted" -> Deleted
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
