/*
 * Closed set of trust kinds as singleton objects with their wire strings, plus SdkUnknown keeping
 * any other string; fromValue parses a string and value writes it back.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The kind of a trust relationship.
 */
public sealed class TrustType {
    public abstract val value: kotlin.String
    public object Forest : TrustType() {
        override val value: kotlin.String = "Forest"
        override fun toString(): kotlin.String = value
    }
    public object External : TrustType() {
        override val value: kotlin.String = "External"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : TrustType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Exact match only: "Forest" gives Forest, while "forest" gives SdkUnknown("forest").
         */
        public fun fromValue(value: kotlin.String): TrustType = when (value) {
            "Forest" -> Forest
            "External" -> External
            else -> SdkUnknown(value)
        }
    }
}
