/*
 * Description of a shared directory's owner: account and directory ids, IPv4 and IPv6 DNS address
 * lists, network type, RADIUS settings and status, and VPC settings. The companion invoke fills a
 * Builder, and construction copies all eight values into read-only fields. Anything the block
 * skipped is left null.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the directory owner account of a shared directory.
 */
public class OwnerDirectoryDescription private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val directoryId: kotlin.String? = builder.directoryId
    public val dnsIpAddrs: List<kotlin.String>? = builder.dnsIpAddrs
    public val dnsIpv6Addrs: List<kotlin.String>? = builder.dnsIpv6Addrs
    public val networkType: NetworkType? = builder.networkType
    /**
     * radiusSettings and radiusStatus are set independently; nothing here ties one to the other.
     */
    public val radiusSettings: RadiusSettings? = builder.radiusSettings
    public val radiusStatus: RadiusStatus? = builder.radiusStatus
    public val vpcSettings: DirectoryVpcSettingsDescription? = builder.vpcSettings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OwnerDirectoryDescription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var directoryId: kotlin.String? = null
        public var dnsIpAddrs: List<kotlin.String>? = null
        public var dnsIpv6Addrs: List<kotlin.String>? = null
        public var networkType: NetworkType? = null
        public var radiusSettings: RadiusSettings? = null
        public var radiusStatus: RadiusStatus? = null
        public var vpcSettings: DirectoryVpcSettingsDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OwnerDirectoryDescription = OwnerDirectoryDescription(this)

        /**
         * Returns the builder unchanged; no field gets a default here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
