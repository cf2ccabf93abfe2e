/*
 * Represents the client error for going over the allowed number of domain controllers, with an
 * optional message and request id. The companion invoke builds it by applying a block to a new
 * Builder and then calling build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The maximum allowed number of domain controllers per directory was exceeded.
 */
public class DomainControllerLimitExceededException private constructor(builder: Builder) : DirectoryException(builder.message) {
    public val requestId: kotlin.String? = builder.requestId

    init {
        // Every instance gets the Client error type in its metadata at construction.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DomainControllerLimitExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainControllerLimitExceededException = DomainControllerLimitExceededException(this)

        /**
         * Returns the receiver with its message and requestId untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
