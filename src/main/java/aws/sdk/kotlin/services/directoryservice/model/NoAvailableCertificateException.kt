/*
 * Exception model for a missing certificate during client-auth setup. The message flows to
 * DirectoryException, requestId is stored as a field, and init records the Client error type.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * Client authentication setup could not be completed because no certificate was found for the directory.
 */
public class NoAvailableCertificateException private constructor(builder: Builder) : DirectoryException(builder.message) {
    public val requestId: kotlin.String? = builder.requestId

    init {
        // Runs after requestId is initialised, since Kotlin executes property initialisers and
        // init blocks in declaration order. The result is the same Client tag on every instance.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NoAvailableCertificateException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NoAvailableCertificateException = NoAvailableCertificateException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
