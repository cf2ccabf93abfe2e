/*
 * Represents a snapshot's state as Completed, Creating or Failed, or as SdkUnknown for any other
 * string.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The state of a snapshot.
 */
public sealed class SnapshotStatus {
    public abstract val value: kotlin.String
    public object Completed : SnapshotStatus() {
        override val value: kotlin.String = "Completed"
        override fun toString(): kotlin.String = value
    }
    public object Creating : SnapshotStatus() {
        override val value: kotlin.String = "Creating"
        override fun toString(): kotlin.String = value
    }
    public object Failed : SnapshotStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = value
    }
    /**
     * Is a data class, so equality and hashing use the wrapped string; toString shows it as
     * SdkUnknown(x).
     */
    public data class SdkUnknown(override val value: kotlin.String) : SnapshotStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Uses an exact, case-sensitive match: "Failed" gives Failed, while "failed" gives
         * SdkUnknown("failed"), and value always returns the input.
         */
        public fun fromValue(value: kotlin.String): SnapshotStatus = when (value) {
            "Completed" -> Completed
            "Creating" -> Creating
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
