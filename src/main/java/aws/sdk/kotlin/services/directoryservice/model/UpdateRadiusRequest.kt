/*
 * Input of the RADIUS update: a directory id and the RadiusSettings to apply, copied from a
 * Builder into read-only properties.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateRadius.
 */
public class UpdateRadiusRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val radiusSettings: RadiusSettings? = builder.radiusSettings

    public companion object {
        /**
         * Applies the block to a fresh Builder and builds; an empty block gives a request with
         * both fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRadiusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var radiusSettings: RadiusSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRadiusRequest = UpdateRadiusRequest(this)
    }
}
