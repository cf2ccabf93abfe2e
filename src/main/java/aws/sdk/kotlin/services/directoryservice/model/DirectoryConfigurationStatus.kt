/*
 * Models the states of a setting change as five singleton objects, each holding its exact string
 * in value, plus SdkUnknown for any other string. fromValue picks the case for a string, and value
 * gives it back. These objects are separate from DataAccessStatus, so
 * DirectoryConfigurationStatus.Failed is not DataAccessStatus.Failed.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * State of a directory setting change.
 */
public sealed class DirectoryConfigurationStatus {
    public abstract val value: kotlin.String
    public object Requested : DirectoryConfigurationStatus() {
        override val value: kotlin.String = "Requested"
        override fun toString(): kotlin.String = value
    }
    public object Updating : DirectoryConfigurationStatus() {
        override val value: kotlin.String = "Updating"
        override fun toString(): kotlin.String = value
    }
    public object Updated : DirectoryConfigurationStatus() {
        override val value: kotlin.String = "Updated"
        override fun toString(): kotlin.String = value
    }
    public object Failed : DirectoryConfigurationStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = value
    }
    public object Default : DirectoryConfigurationStatus() {
        override val value: kotlin.String = "Default"
        override fun toString(): kotlin.String = value
    }
    /**
     * Holds strings outside the five names; equality as a data class compares only value, so
     * SdkUnknown("x") == SdkUnknown("x").
     */
    public data class SdkUnknown(override val value: kotlin.String) : DirectoryConfigurationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Exact, case-sensitive match: "Updated" gives Updated, while "updated" or "" gives
         * SdkUnknown. In every case fromValue(s).value equals s.
         */
        public fun fromValue(value: kotlin.String): DirectoryConfigurationStatus = when (value) {
            "Requested" -> Requested
            "Updating" -> Updating
            "Updated" -> Updated
            "Failed" -> Failed
            "Default" -> Default
            else -> SdkUnknown(value)
        }
    }
}
