/*
 * Error for registering a certificate that is already registered. It has a message and a request
 * id, and a Client error type is set at construction.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The certificate has already been registered into the system.
 */
public class CertificateAlreadyExistsException private constructor(builder: Builder) : DirectoryException(builder.message) {
    public val requestId: kotlin.String? = builder.requestId

    init {
        // Runs for each new instance after requestId is assigned, so the Client classification is
        // always present.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Any property the block leaves unset stays null; for example,
         * CertificateAlreadyExistsException { message = "dup" } has a null requestId.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateAlreadyExistsException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CertificateAlreadyExistsException = CertificateAlreadyExistsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
