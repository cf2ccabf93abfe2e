/*
 * Carries a VPC id and a list of subnet ids, both nullable. An instance is assembled by the
 * companion invoke from a Builder configured in a block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The VPC and subnets a directory is created in.
 */
public class DirectoryVpcSettings private constructor(builder: Builder) {
    /**
     * Null when never set; an empty list stays empty and does not become null.
     */
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DirectoryVpcSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subnetIds: List<kotlin.String>? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DirectoryVpcSettings = DirectoryVpcSettings(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
