/*
 * Pairs a directory id with a ClientAuthenticationType for the DisableClientAuthentication call,
 * created through the companion invoke from a Builder block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DisableClientAuthentication.
 */
public class DisableClientAuthenticationRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * Nullable like directoryId. The class checks neither value, and both stay null unless the
     * block sets them.
     */
    public val type: ClientAuthenticationType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableClientAuthenticationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var type: ClientAuthenticationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableClientAuthenticationRequest = DisableClientAuthenticationRequest(this)
    }
}
