/*
 * Models the RADIUS state as a closed set of singleton objects plus an SdkUnknown wrapper, and
 * fromValue turns a raw string into one of them.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The state of RADIUS on a directory.
 */
public sealed class RadiusStatus {
    public abstract val value: kotlin.String
    public object Completed : RadiusStatus() {
        override val value: kotlin.String = "Completed"
        override fun toString(): kotlin.String = value
    }
    public object Creating : RadiusStatus() {
        override val value: kotlin.String = "Creating"
        override fun toString(): kotlin.String = value
    }
    public object Failed : RadiusStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = value
    }
    /**
     * Holds any string fromValue does not recognize, so value still returns it unchanged; being a
     * data class, two instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RadiusStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): RadiusStatus = when (value) {
            "Completed" -> Completed
            "Creating" -> Creating
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
