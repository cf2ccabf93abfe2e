/*
 * Wraps the trustId from a CreateTrust result in a read-only object, which is built by setting the
 * Builder's trustId and calling build().
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a CreateTrust request.
 */
public class CreateTrustResponse private constructor(builder: Builder) {
    public val trustId: kotlin.String? = builder.trustId

    @SdkDsl
    public class Builder {
        public var trustId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTrustResponse = CreateTrustResponse(this)

        /**
         * Returns the same builder with trustId unchanged, so it can be chained straight into
         * build().
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
