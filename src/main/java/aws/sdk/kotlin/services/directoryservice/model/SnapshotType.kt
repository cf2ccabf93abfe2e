/*
 * Represents how a snapshot was taken, Auto or Manual, keeping any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * How a snapshot was taken.
 */
public sealed class SnapshotType {
    public abstract val value: kotlin.String
    public object Auto : SnapshotType() {
        override val value: kotlin.String = "Auto"
        override fun toString(): kotlin.String = value
    }
    public object Manual : SnapshotType() {
        override val value: kotlin.String = "Manual"
        override fun toString(): kotlin.String = value
    }
    /**
     * Is equal to another SdkUnknown only when both hold the same string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SnapshotType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The string must match a name exactly; "manual" is not Manual but SdkUnknown("manual"),
         * whose value returns "manual".
         */
        public fun fromValue(value: kotlin.String): SnapshotType = when (value) {
            "Auto" -> Auto
            "Manual" -> Manual
            else -> SdkUnknown(value)
        }
    }
}
