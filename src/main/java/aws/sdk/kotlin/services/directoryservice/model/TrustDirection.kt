/*
 * Represents a trust's direction as one of three singletons or SdkUnknown, mapping strings through
 * fromValue.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The direction of a trust relationship.
 */
public sealed class TrustDirection {
    public abstract val value: kotlin.String
    public object OneWayOutgoing : TrustDirection() {
        /**
         * The wire value contains a colon and spaces and differs from the object name
         * OneWayOutgoing.
         */
        override val value: kotlin.String = "One-Way: Outgoing"
        override fun toString(): kotlin.String = value
    }
    public object OneWayIncoming : TrustDirection() {
        override val value: kotlin.String = "One-Way: Incoming"
        override fun toString(): kotlin.String = value
    }
    public object TwoWay : TrustDirection() {
        override val value: kotlin.String = "Two-Way"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : TrustDirection() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matches the full string, including punctuation and spaces; "One-Way:Outgoing" without
         * the space, or "TwoWay" without the hyphen, each becomes SdkUnknown holding that string.
         */
        public fun fromValue(value: kotlin.String): TrustDirection = when (value) {
            "One-Way: Outgoing" -> OneWayOutgoing
            "One-Way: Incoming" -> OneWayIncoming
            "Two-Way" -> TwoWay
            else -> SdkUnknown(value)
        }
    }
}
