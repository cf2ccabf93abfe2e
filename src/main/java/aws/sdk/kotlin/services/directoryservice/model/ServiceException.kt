/*
 * Describes a general service error, passing the builder's message to DirectoryException and
 * exposing the request id. Unlike the limit-exceeded exceptions, it has no init block that sets an
 * error type.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An exception has occurred in the service.
 */
public class ServiceException private constructor(builder: Builder) : DirectoryException(builder.message) {
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * Builds the exception from a configured Builder and does not throw it; throwing is left
         * to the caller.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceException = ServiceException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
