/*
 * Holds the details of one Region of a directory as read-only fields, each copied once from a
 * Builder when the private constructor runs. Every field is nullable and stays null unless the
 * builder set it. There is no public factory, so only code in this module can create the builder
 * and call build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about one Region of a directory.
 */
public class RegionDescription private constructor(builder: Builder) {
    /**
     * Each field is read from the builder only at construction, so later changes to the builder do
     * not reach this object.
     */
    public val desiredNumberOfDomainControllers: kotlin.Int? = builder.desiredNumberOfDomainControllers
    public val directoryId: kotlin.String? = builder.directoryId
    public val lastUpdatedDateTime: java.time.Instant? = builder.lastUpdatedDateTime
    public val launchTime: java.time.Instant? = builder.launchTime
    public val regionName: kotlin.String? = builder.regionName
    public val regionType: RegionType? = builder.regionType
    public val status: DirectoryStage? = builder.status
    public val statusLastUpdatedDateTime: java.time.Instant? = builder.statusLastUpdatedDateTime
    public val vpcSettings: DirectoryVpcSettings? = builder.vpcSettings

    @SdkDsl
    public class Builder {
        public var desiredNumberOfDomainControllers: kotlin.Int? = null
        public var directoryId: kotlin.String? = null
        public var lastUpdatedDateTime: java.time.Instant? = null
        public var launchTime: java.time.Instant? = null
        public var regionName: kotlin.String? = null
        public var regionType: RegionType? = null
        public var status: DirectoryStage? = null
        public var statusLastUpdatedDateTime: java.time.Instant? = null
        public var vpcSettings: DirectoryVpcSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegionDescription = RegionDescription(this)

        /**
         * Returns the builder as it is, changing no field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
