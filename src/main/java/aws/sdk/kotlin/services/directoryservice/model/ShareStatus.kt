/*
 * Represents the sharing state of a directory as nine singleton objects plus SdkUnknown for any
 * other string. Each object holds its exact wire string as value. fromValue maps a string to an
 * instance, and value or toString of a known object returns that same string. Because the class is
 * sealed, a when over it is exhaustive only if it also handles SdkUnknown.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The sharing state of a directory.
 */
public sealed class ShareStatus {
    public abstract val value: kotlin.String
    public object Deleted : ShareStatus() {
        override val value: kotlin.String = "Deleted"
        override fun toString(): kotlin.String = value
    }
    public object Deleting : ShareStatus() {
        override val value: kotlin.String = "Deleting"
        override fun toString(): kotlin.String = value
    }
    public object PendingAcceptance : ShareStatus() {
        override val value: kotlin.String = "PendingAcceptance"
        override fun toString(): kotlin.String = value
    }
    public object RejectFailed : ShareStatus() {
        override val value: kotlin.String = "RejectFailed"
        override fun toString(): kotlin.String = value
    }
    public object Rejected : ShareStatus() {
        override val value: kotlin.String = "Rejected"
        override fun toString(): kotlin.String = value
    }
    public object Rejecting : ShareStatus() {
        override val value: kotlin.String = "Rejecting"
        override fun toString(): kotlin.String = value
    }
    public object ShareFailed : ShareStatus() {
        override val value: kotlin.String = "ShareFailed"
        override fun toString(): kotlin.String = value
    }
    public object Shared : ShareStatus() {
        override val value: kotlin.String = "Shared"
        override fun toString(): kotlin.String = value
    }
    public object Sharing : ShareStatus() {
        override val value: kotlin.String = "Sharing"
        override fun toString(): kotlin.String = value
    }
    /**
     * Its constructor is public, so SdkUnknown("Shared") can be made directly, and it is not equal
     * to Shared; use fromValue to get the known object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ShareStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each branch compares the whole string case-sensitively. For example, "Shared" gives
         * Shared, while "SHARED" or "Shared " with a trailing space gives SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ShareStatus = when (value) {
            "Deleted" -> Deleted
            "Deleting" -> Deleting
            "PendingAcceptance" -> PendingAcceptance
            "RejectFailed" -> RejectFailed
            "Rejected" -> Rejected
            "Rejecting" -> Rejecting
            "ShareFailed" -> ShareFailed
            "Shared" -> Shared
            "Sharing" -> Sharing
            else -> SdkUnknown(value)
        }
    }
}
