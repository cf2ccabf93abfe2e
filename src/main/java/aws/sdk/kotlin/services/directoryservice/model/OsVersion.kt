/*
 * Operating system versions as a sealed class: two singletons whose values are upper-case wire
 * strings, plus SdkUnknown for others, resolved by fromValue.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The operating system version of a directory's domain controllers.
 */
public sealed class OsVersion {
    public abstract val value: kotlin.String
    public object Server2012 : OsVersion() {
        override val value: kotlin.String = "SERVER_2012"
        override fun toString(): kotlin.String = value
    }
    public object Server2019 : OsVersion() {
        override val value: kotlin.String = "SERVER_2019"
        override fun toString(): kotlin.String = value
    }
    public data class SdkUnknown(override val value: kotlin.String) : OsVersion() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("SERVER_2019") returns Server2019. A name-style string such as "Server2019"
         * matches nothing and becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): OsVersion = when (value) {
            "SERVER_2012" -> Server2012
            "SERVER_2019" -> Server2019
            else -> SdkUnknown(value)
        }
    }
}
