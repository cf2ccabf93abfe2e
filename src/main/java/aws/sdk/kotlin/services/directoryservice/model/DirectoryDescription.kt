/*
 * Holds one directory's details as 29 nullable, read-only properties. Each is copied from the
 * matching Builder property when build() runs, and a later change to the Builder does not alter an
 * instance already built. DescribeDirectoriesResponse carries a list of these objects. The
 * internal values at the end of the file hold the companion objects of six nested types that
 * appear as property types here.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a directory.
 */
public class DirectoryDescription private constructor(builder: Builder) {
    /**
     * A property that was never set on the Builder stays null here; no defaults are filled in.
     */
    public val accessUrl: kotlin.String? = builder.accessUrl
    public val alias: kotlin.String? = builder.alias
    public val connectSettings: DirectoryConnectSettingsDescription? = builder.connectSettings
    public val description: kotlin.String? = builder.description
    /**
     * Nullable Int with no range check, so 0 or a negative value is kept.
     */
    public val desiredNumberOfDomainControllers: kotlin.Int? = builder.desiredNumberOfDomainControllers
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * The IPv4 and IPv6 address lists are kept as separate properties, each stored by reference as
     * the Builder held it.
     */
    public val dnsIpAddrs: List<kotlin.String>? = builder.dnsIpAddrs
    public val dnsIpv6Addrs: List<kotlin.String>? = builder.dnsIpv6Addrs
    public val edition: DirectoryEdition? = builder.edition
    public val hybridSettings: HybridSettingsDescription? = builder.hybridSettings
    /**
     * The two Instant properties are points in time with no time zone; they are independent and
     * never checked against each other.
     */
    public val launchTime: java.time.Instant? = builder.launchTime
    public val name: kotlin.String? = builder.name
    public val networkType: NetworkType? = builder.networkType
    public val osVersion: OsVersion? = builder.osVersion
    public val ownerDirectoryDescription: OwnerDirectoryDescription? = builder.ownerDirectoryDescription
    public val radiusSettings: RadiusSettings? = builder.radiusSettings
    public val radiusStatus: RadiusStatus? = builder.radiusStatus
    public val regionsInfo: RegionsInfo? = builder.regionsInfo
    public val shareMethod: ShareMethod? = builder.shareMethod
    public val shareNotes: kotlin.String? = builder.shareNotes
    public val shareStatus: ShareStatus? = builder.shareStatus
    public val shortName: kotlin.String? = builder.shortName
    public val size: DirectorySize? = builder.size
    /**
     * A nullable Boolean, so null (not set) is a third state separate from false.
     */
    public val ssoEnabled: kotlin.Boolean? = builder.ssoEnabled
    public val stage: DirectoryStage? = builder.stage
    public val stageLastUpdatedDateTime: java.time.Instant? = builder.stageLastUpdatedDateTime
    public val stageReason: kotlin.String? = builder.stageReason
    public val type: DirectoryType? = builder.type
    public val vpcSettings: DirectoryVpcSettingsDescription? = builder.vpcSettings

    @SdkDsl
    public class Builder {
        public var accessUrl: kotlin.String? = null
        public var alias: kotlin.String? = null
        public var connectSettings: DirectoryConnectSettingsDescription? = null
        public var description: kotlin.String? = null
        public var desiredNumberOfDomainControllers: kotlin.Int? = null
        public var directoryId: kotlin.String? = null
        public var dnsIpAddrs: List<kotlin.String>? = null
        public var dnsIpv6Addrs: List<kotlin.String>? = null
        public var edition: DirectoryEdition? = null
        public var hybridSettings: HybridSettingsDescription? = null
        public var launchTime: java.time.Instant? = null
        public var name: kotlin.String? = null
        public var networkType: NetworkType? = null
        public var osVersion: OsVersion? = null
        public var ownerDirectoryDescription: OwnerDirectoryDescription? = null
        public var radiusSettings: RadiusSettings? = null
        public var radiusStatus: RadiusStatus? = null
        public var regionsInfo: RegionsInfo? = null
        public var shareMethod: ShareMethod? = null
        public var shareNotes: kotlin.String? = null
        public var shareStatus: ShareStatus? = null
        public var shortName: kotlin.String? = null
        public var size: DirectorySize? = null
        public var ssoEnabled: kotlin.Boolean? = null
        public var stage: DirectoryStage? = null
        public var stageLastUpdatedDateTime: java.time.Instant? = null
        public var stageReason: kotlin.String? = null
        public var type: DirectoryType? = null
        public var vpcSettings: DirectoryVpcSettingsDescription? = null

        /**
         * Internal, so only code in this module can create the builder and fill it.
         */
        @PublishedApi
        internal constructor()

        /**
         * Passes this Builder to the private constructor, which reads each of the 29 properties
         * once, in the order they are declared.
         */
        @PublishedApi
        internal fun build(): DirectoryDescription = DirectoryDescription(this)

        /**
         * Returns this builder with every property unchanged, so a call chain can continue to
         * build().
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// References to the companion objects used as DSL builders for nested shapes.
internal val awsSdkKotlinServicesDirectoryserviceModelDirectoryConnectSettingsDescriptionDslBuilderRef: DirectoryConnectSettingsDescription.Companion = DirectoryConnectSettingsDescription

/**
 * Typed as the Companion of HybridSettingsDescription, so this line compiles only if that type
 * declares a companion object.
 */
internal val awsSdkKotlinServicesDirectoryserviceModelHybridSettingsDescriptionDslBuilderRef: HybridSettingsDescription.Companion = HybridSettingsDescription

/**
 * Holds the companion object of OwnerDirectoryDescription; internal visibility keeps it within
 * this module.
 */
internal val awsSdkKotlinServicesDirectoryserviceModelOwnerDirectoryDescriptionDslBuilderRef: OwnerDirectoryDescription.Companion = OwnerDirectoryDescription

/**
 * Holds the RadiusSettings companion object under the same naming pattern as the values around it.
 */
internal val awsSdkKotlinServicesDirectoryserviceModelRadiusSettingsDslBuilderRef: RadiusSettings.Companion = RadiusSettings

/**
 * Holds the RegionsInfo companion object, the type of the regionsInfo property above.
 */
internal val awsSdkKotlinServicesDirectoryserviceModelRegionsInfoDslBuilderRef: RegionsInfo.Companion = RegionsInfo

/**
 * Holds the DirectoryVpcSettingsDescription companion object, the type of the vpcSettings property
 * above.
 */
internal val awsSdkKotlinServicesDirectoryserviceModelDirectoryVpcSettingsDescriptionDslBuilderRef: DirectoryVpcSettingsDescription.Companion = DirectoryVpcSettingsDescription
