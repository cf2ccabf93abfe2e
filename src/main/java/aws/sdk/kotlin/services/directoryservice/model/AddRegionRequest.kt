/*
 * Holds the inputs of AddRegion. Callers fill a Builder inside a lambda and get back a request
 * whose three read-only fields are each null unless set.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of AddRegion: adds a Region to a multi-Region directory.
 */
public class AddRegionRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val regionName: kotlin.String? = builder.regionName
    public val vpcSettings: DirectoryVpcSettings? = builder.vpcSettings

    public companion object {
        /**
         * For example, AddRegionRequest { directoryId = "d-1" } leaves regionName and vpcSettings
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddRegionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var regionName: kotlin.String? = null
        public var vpcSettings: DirectoryVpcSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddRegionRequest = AddRegionRequest(this)
    }
}
