/*
 * Describes a directory's network placement with four nullable values: availability zones, a
 * security group id, subnet ids and a VPC id. Each value is read from the Builder when build runs,
 * and the companion invoke applies a block to a new Builder and then builds it.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the VPC of a directory.
 */
public class DirectoryVpcSettingsDescription private constructor(builder: Builder) {
    /**
     * Fields are assigned once in the constructor, so reassigning the builder's vars after build
     * does not affect an object already built.
     */
    public val availabilityZones: List<kotlin.String>? = builder.availabilityZones
    public val securityGroupId: kotlin.String? = builder.securityGroupId
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DirectoryVpcSettingsDescription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZones: List<kotlin.String>? = null
        public var securityGroupId: kotlin.String? = null
        public var subnetIds: List<kotlin.String>? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DirectoryVpcSettingsDescription = DirectoryVpcSettingsDescription(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
