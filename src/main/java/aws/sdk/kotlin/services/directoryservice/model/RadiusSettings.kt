/*
 * RADIUS server configuration, built through the companion invoke block. Seven fields are nullable
 * and start null, while radiusRetries and useSameUsername are non-null with builder defaults of 0
 * and false.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a RADIUS server.
 */
public class RadiusSettings private constructor(builder: Builder) {
    public val authenticationProtocol: RadiusAuthenticationProtocol? = builder.authenticationProtocol
    public val displayLabel: kotlin.String? = builder.displayLabel
    public val radiusPort: kotlin.Int? = builder.radiusPort
    /**
     * Non-null: a block that never sets radiusRetries yields 0, which reads the same as an
     * explicit 0.
     */
    public val radiusRetries: kotlin.Int = builder.radiusRetries
    public val radiusServers: List<kotlin.String>? = builder.radiusServers
    public val radiusServersIpv6: List<kotlin.String>? = builder.radiusServersIpv6
    public val radiusTimeout: kotlin.Int? = builder.radiusTimeout
    public val sharedSecret: kotlin.String? = builder.sharedSecret
    /**
     * Likewise non-null, so an unset value reads as false.
     */
    public val useSameUsername: kotlin.Boolean = builder.useSameUsername

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RadiusSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationProtocol: RadiusAuthenticationProtocol? = null
        public var displayLabel: kotlin.String? = null
        public var radiusPort: kotlin.Int? = null
        /**
         * This default of 0 is what build passes on when the caller gives no value.
         */
        public var radiusRetries: kotlin.Int = 0
        public var radiusServers: List<kotlin.String>? = null
        public var radiusServersIpv6: List<kotlin.String>? = null
        public var radiusTimeout: kotlin.Int? = null
        public var sharedSecret: kotlin.String? = null
        public var useSameUsername: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RadiusSettings = RadiusSettings(this)

        /**
         * Returns this builder as is; the two defaults already give the non-null fields a value.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
