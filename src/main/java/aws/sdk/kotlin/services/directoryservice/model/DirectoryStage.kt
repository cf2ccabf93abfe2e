/*
 * Turns directory lifecycle stage strings into singleton objects and back: each object's value
 * holds the wire string, and its toString returns that same string. Unknown strings become
 * SdkUnknown, so a stage the enumeration does not list does not throw. Because the class is
 * sealed, a when over it needs a branch for SdkUnknown, or an else, to be exhaustive.
 */
package aws.sdk.kotlin.services.directoryservice.model

/**
 * The lifecycle stage of a directory.
 */
public sealed class DirectoryStage {
    /**
     * The exact string that fromValue matches, for example "RestoreFailed" for RestoreFailed.
     */
    public abstract val value: kotlin.String
    public object Active : DirectoryStage() {
        override val value: kotlin.String = "Active"
        override fun toString(): kotlin.String = value
    }
    public object Created : DirectoryStage() {
        override val value: kotlin.String = "Created"
        override fun toString(): kotlin.String = value
    }
    public object Creating : DirectoryStage() {
        override val value: kotlin.String = "Creating"
        override fun toString(): kotlin.String = value
    }
    public object Deleted : DirectoryStage() {
        override val value: kotlin.String = "Deleted"
        override fun toString(): kotlin.String = value
    }
    public object Deleting : DirectoryStage() {
        override val value: kotlin.String = "Deleting"
        override fun toString(): kotlin.String = value
    }
    public object Failed : DirectoryStage() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = value
    }
    public object Impaired : DirectoryStage() {
        override val value: kotlin.String = "Impaired"
        override fun toString(): kotlin.String = value
    }
    public object Inoperable : DirectoryStage() {
        override val value: kotlin.String = "Inoperable"
        override fun toString(): kotlin.String = value
    }
    public object Requested : DirectoryStage() {
        override val value: kotlin.String = "Requested"
        override fun toString(): kotlin.String = value
    }
    public object RestoreFailed : DirectoryStage() {
        override val value: kotlin.String = "RestoreFailed"
        override fun toString(): kotlin.String = value
    }
    public object Restoring : DirectoryStage() {
        override val value: kotlin.String = "Restoring"
        override fun toString(): kotlin.String = value
    }
    public object Updating : DirectoryStage() {
        override val value: kotlin.String = "Updating"
        override fun toString(): kotlin.String = value
    }
    /**
     * A data class, so two SdkUnknown values with the same string are equal; the named stages are
     * singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DirectoryStage() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares the whole string case-sensitively against the twelve known values. "Active"
         * returns Active, while "ACTIVE" returns SdkUnknown("ACTIVE"), whose toString gives
         * SdkUnknown(ACTIVE).
         */
        public fun fromValue(value: kotlin.String): DirectoryStage = when (value) {
            "Active" -> Active
            "Created" -> Created
            "Creating" -> Creating
            "Deleted" -> Deleted
            "Deleting" -> Deleting
            "Failed" -> Failed
            "Impaired" -> Impaired
            "Inoperable" -> Inoperable
            "Requested" -> Requested
            "RestoreFailed" -> RestoreFailed
            "Restoring" -> Restoring
            "Updating" -> Updating
            else -> SdkUnknown(value)
        }
    }
}
