/*
 * Read-only result of the trust update carrying the request id and trust id; only same-module code
 * can create and build its Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of an UpdateTrust request.
 */
public class UpdateTrustResponse private constructor(builder: Builder) {
    public val requestId: kotlin.String? = builder.requestId
    public val trustId: kotlin.String? = builder.trustId

    @SdkDsl
    public class Builder {
        public var requestId: kotlin.String? = null
        public var trustId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateTrustResponse = UpdateTrustResponse(this)

        /**
         * Returns the builder unchanged before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
