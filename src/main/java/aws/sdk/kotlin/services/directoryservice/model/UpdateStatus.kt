/*
 * Closed set of update states as singleton objects carrying their wire strings, plus SdkUnknown
 * for any other string, so a state string never fails to parse.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * State of a directory update.
 */
public sealed class UpdateStatus {
    public abstract val value: kotlin.String
    public object Updated : UpdateStatus() {
        override val value: kotlin.String = "Updated"
        override fun toString(): kotlin.String = value
    }
    public object Updating : UpdateStatus() {
        override val value: kotlin.String = "Updating"
        override fun toString(): kotlin.String = value
    }
    public object UpdateFailed : UpdateStatus() {
        override val value: kotlin.String = "UpdateFailed"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : UpdateStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Exact, case-sensitive match: "UpdateFailed" gives UpdateFailed, while "Failed" gives
         * SdkUnknown("Failed").
         */
        public fun fromValue(value: kotlin.String): UpdateStatus = when (value) {
            "Updated" -> Updated
            "Updating" -> Updating
            "UpdateFailed" -> UpdateFailed
            else -> SdkUnknown(value)
        }
    }
}
