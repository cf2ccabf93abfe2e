/*
 * Represents whether a Region is primary or additional, with SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * Whether a Region is the primary or an additional one.
 */
public sealed class RegionType {
    public abstract val value: kotlin.String
    public object Additional : RegionType() {
        override val value: kotlin.String = "Additional"
        override fun toString(): kotlin.String = value
    }
    public object Primary : RegionType() {
        override val value: kotlin.String = "Primary"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : RegionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and case-sensitively, so "primary" gives SdkUnknown("primary") rather
         * than Primary; the value of the result always equals the input.
         */
        public fun fromValue(value: kotlin.String): RegionType = when (value) {
            "Additional" -> Additional
            "Primary" -> Primary
            else -> SdkUnknown(value)
        }
    }
}
