/*
 * Pairs a directory id with a ClientAuthenticationType for EnableClientAuthentication, built by
 * the companion invoke after the caller's block fills a new Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of EnableClientAuthentication.
 */
public class EnableClientAuthenticationRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * Like directoryId, stays null unless set. The class enforces neither value, and an SdkUnknown
     * type passes through as given.
     */
    public val type: ClientAuthenticationType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EnableClientAuthenticationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var type: ClientAuthenticationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableClientAuthenticationRequest = EnableClientAuthenticationRequest(this)
    }
}
