/*
 * Settings for client certificate authentication, made of one optional OCSP URL string set through
 * a builder lambda.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings for client certificate authentication.
 */
public class ClientCertAuthSettings private constructor(builder: Builder) {
    /**
     * Stored as a plain string; nothing here parses or checks it as a URL.
     */
    public val ocspUrl: kotlin.String? = builder.ocspUrl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ClientCertAuthSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ocspUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClientCertAuthSettings = ClientCertAuthSettings(this)

        /**
         * Returns the builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
