/*
 * Records one domain controller: its directory and controller ids, IPv4 and IPv6 DNS addresses,
 * network placement, status with a reason, and two timestamps. Every field is nullable and is read
 * from the Builder when build runs. No companion invoke is declared, so only code with access to
 * the internal Builder constructor can make one.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A domain controller of a directory.
 */
public class DomainController private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val domainControllerId: kotlin.String? = builder.domainControllerId
    public val dnsIpAddr: kotlin.String? = builder.dnsIpAddr
    public val dnsIpv6Addr: kotlin.String? = builder.dnsIpv6Addr
    public val vpcId: kotlin.String? = builder.vpcId
    public val subnetId: kotlin.String? = builder.subnetId
    public val availabilityZone: kotlin.String? = builder.availabilityZone
    /**
     * Holds a DomainControllerStatus, which is SdkUnknown when the status string is not one that
     * DomainControllerStatus lists.
     */
    public val status: DomainControllerStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    /**
     * java.time Instants are points on the UTC timeline; either timestamp is null when the builder
     * leaves it unset.
     */
    public val launchTime: java.time.Instant? = builder.launchTime
    public val statusLastUpdatedDateTime: java.time.Instant? = builder.statusLastUpdatedDateTime

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var domainControllerId: kotlin.String? = null
        public var dnsIpAddr: kotlin.String? = null
        public var dnsIpv6Addr: kotlin.String? = null
        public var vpcId: kotlin.String? = null
        public var subnetId: kotlin.String? = null
        public var availabilityZone: kotlin.String? = null
        public var status: DomainControllerStatus? = null
        public var statusReason: kotlin.String? = null
        public var launchTime: java.time.Instant? = null
        public var statusLastUpdatedDateTime: java.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainController = DomainController(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
