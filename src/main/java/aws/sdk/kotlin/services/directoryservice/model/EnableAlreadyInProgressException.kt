/*
 * Models the client error for an enable request made while one is still in progress, holding an
 * optional message and request id. An instance is made by the companion invoke, which runs a block
 * on a fresh Builder and then builds.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * An enable operation for the CA enrollment policy is already in progress for this directory.
 */
public class EnableAlreadyInProgressException private constructor(builder: Builder) : DirectoryException(builder.message) {
    public val requestId: kotlin.String? = builder.requestId

    init {
        // Stores the Client error type in the error metadata during construction.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EnableAlreadyInProgressException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableAlreadyInProgressException = EnableAlreadyInProgressException(this)

        /**
         * Gives back this builder with nothing changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
