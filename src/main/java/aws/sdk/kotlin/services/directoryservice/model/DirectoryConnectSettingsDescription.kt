package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the `AD Connector` directory.
 */
public class DirectoryConnectSettingsDescription private constructor(builder: Builder)
    {
    /**
     * A list of the Availability Zones that the directory is in.
     */
    public val availabilityZones: List<String>? = builder.availabilityZones

    /**
     * The IP addresses of the `AD Connector` servers.
     */
    public val connectIps: List<String>? = builder.connectIps

    /**
     * The IPv6 addresses of the `AD Connector` servers.
     */
    public val connectIpsV6: List<String>? = builder.connectIpsV6

    /**
     * The user name of the service account in the on-premises directory.
     */
    public val customerUserName: String? = builder.customerUserName

    /**
     * The security group identifier for the `AD Connector` directory.
     */
    public val securityGroupId: String? = builder.securityGroupId

    /**
     * A list of subnet identifiers in the VPC in which the `AD Connector` is located.
     */
    public val subnetIds: List<String>? = builder.subnetIds

    /**
     * The identifier of the VPC in which the `AD Connector` is located.
     */
    public val vpcId: String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.directoryservice.model.DirectoryConnectSettingsDescription = Builder().apply(block).build()
    }

    /**
     * Null members print as "null", and lists use their own toString, so an empty list and an
     * absent list look different.
     */
    override fun toString(): String = buildString {
        append("DirectoryConnectSettingsDescription(")
        append("availabilityZones=$availabilityZones,")
        append("connectIps=$connectIps,")
        append("connectIpsV6=$connectIpsV6,")
        append("customerUserName=$customerUserName,")
        append("securityGroupId=$securityGroupId,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * Uses the same seven members as equals, so equal objects hash alike. A null member adds 0, so
     * an instance with every member null hashes to 0. Add any new member here and in equals
     * together.
     */
    override fun hashCode(): Int {
        var result = availabilityZones?.hashCode() ?: 0
        result = 31 * result + (connectIps?.hashCode() ?: 0)
        result = 31 * result + (connectIpsV6?.hashCode() ?: 0)
        result = 31 * result + (customerUserName?.hashCode() ?: 0)
        result = 31 * result + (securityGroupId?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, and a null other gives false here.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.directoryservice.model.DirectoryConnectSettingsDescription

        // Lists compare by element and order, so the same zones in another order are not equal.
        if (availabilityZones != other.availabilityZones) return false
        if (connectIps != other.connectIps) return false
        if (connectIpsV6 != other.connectIpsV6) return false
        if (customerUserName != other.customerUserName) return false
        if (securityGroupId != other.securityGroupId) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values, then lets the block override them; the default
     * empty block yields an equal instance. Lists are assigned rather than copied, so both
     * instances share them.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.directoryservice.model.DirectoryConnectSettingsDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        /**
         * A list of the Availability Zones that the directory is in.
         */
        public var availabilityZones: List<String>? = null

        /**
         * The IP addresses of the `AD Connector` servers.
         */
        public var connectIps: List<String>? = null

        /**
         * The IPv6 addresses of the `AD Connector` servers.
         */
        public var connectIpsV6: List<String>? = null

        /**
         * The user name of the service account in the on-premises directory.
         */
        public var customerUserName: String? = null

        /**
         * The security group identifier for the `AD Connector` directory.
         */
        public var securityGroupId: String? = null

        /**
         * A list of subnet identifiers in the VPC in which the `AD Connector` is located.
         */
        public var subnetIds: List<String>? = null

        /**
         * The identifier of the VPC in which the `AD Connector` is located.
         */
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        // Must copy every member; one left out here would be reset to null by copy().
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservice.model.DirectoryConnectSettingsDescription) : this() {
            this.availabilityZones = x.availabilityZones
            this.connectIps = x.connectIps
            this.connectIpsV6 = x.connectIpsV6
            this.customerUserName = x.customerUserName
            this.securityGroupId = x.securityGroupId
            this.subnetIds = x.subnetIds
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservice.model.DirectoryConnectSettingsDescription = DirectoryConnectSettingsDescription(this)

        // Makes no changes and always returns this same builder.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
