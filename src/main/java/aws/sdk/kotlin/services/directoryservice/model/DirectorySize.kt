/*
 * Maps directory size strings to singleton objects, and keeps any unrecognised string in
 * SdkUnknown rather than failing.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The size of a directory.
 */
public sealed class DirectorySize {
    public abstract val value: kotlin.String
    public object Large : DirectorySize() {
        override val value: kotlin.String = "Large"
        override fun toString(): kotlin.String = value
    }
    public object Small : DirectorySize() {
        override val value: kotlin.String = "Small"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : DirectorySize() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Large" gives Large while "large" gives
         * SdkUnknown("large"), whose toString wraps the raw text.
         */
        public fun fromValue(value: kotlin.String): DirectorySize = when (value) {
            "Large" -> Large
            "Small" -> Small
            else -> SdkUnknown(value)
        }
    }
}
