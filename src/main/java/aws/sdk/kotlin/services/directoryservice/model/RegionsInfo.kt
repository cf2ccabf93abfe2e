/*
 * Holds a directory's primary Region and its list of additional Regions, built through the
 * companion invoke and a DSL builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Regions a multi-Region directory is in.
 */
public class RegionsInfo private constructor(builder: Builder) {
    /**
     * Is null when never set, which a caller must tell apart from an empty list.
     */
    public val additionalRegions: List<kotlin.String>? = builder.additionalRegions
    public val primaryRegion: kotlin.String? = builder.primaryRegion

    public companion object {
        /**
         * Runs the block on a new Builder and builds it at once.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegionsInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalRegions: List<kotlin.String>? = null
        public var primaryRegion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegionsInfo = RegionsInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
