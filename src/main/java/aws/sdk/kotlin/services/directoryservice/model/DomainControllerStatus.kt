/*
 * Converts domain controller status strings to singleton objects, and keeps unrecognised strings
 * in SdkUnknown instead of throwing. All eight of its names also appear in DirectoryStage, but the
 * objects are distinct, so DomainControllerStatus.Active does not equal DirectoryStage.Active.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * State of a domain controller.
 */
public sealed class DomainControllerStatus {
    /**
     * The raw string each case holds, which fromValue maps back to the same named object.
     */
    public abstract val value: kotlin.String
    public object Creating : DomainControllerStatus() {
        override val value: kotlin.String = "Creating"
        override fun toString(): kotlin.String = value
    }
    public object Active : DomainControllerStatus() {
        override val value: kotlin.String = "Active"
        override fun toString(): kotlin.String = value
    }
    public object Impaired : DomainControllerStatus() {
        override val value: kotlin.String = "Impaired"
        override fun toString(): kotlin.String = value
    }
    public object Restoring : DomainControllerStatus() {
        override val value: kotlin.String = "Restoring"
        override fun toString(): kotlin.String = value
    }
    public object Deleting : DomainControllerStatus() {
        override val value: kotlin.String = "Deleting"
        override fun toString(): kotlin.String = value
    }
    public object Deleted : DomainControllerStatus() {
        override val value: kotlin.String = "Deleted"
        override fun toString(): kotlin.String = value
    }
    public object Failed : DomainControllerStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = value
    }
    public object Updating : DomainControllerStatus() {
        override val value: kotlin.String = "Updating"
        override fun toString(): kotlin.String = value
    }
    /**
     * Equality comes from the data class, so SdkUnknown("Busy") equals another SdkUnknown("Busy").
     */
    public data class SdkUnknown(override val value: kotlin.String) : DomainControllerStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Exact, case-sensitive match: "Updating" returns Updating, while "updating" returns
         * SdkUnknown("updating"), whose toString prints SdkUnknown(updating).
         */
        public fun fromValue(value: kotlin.String): DomainControllerStatus = when (value) {
            "Creating" -> Creating
            "Active" -> Active
            "Impaired" -> Impaired
            "Restoring" -> Restoring
            "Deleting" -> Deleting
            "Deleted" -> Deleted
            "Failed" -> Failed
            "Updating" -> Updating
            else -> SdkUnknown(value)
        }
    }
}
