/*
 * Holds the certificate id returned by RegisterCertificate. Only this module can create its
 * Builder or call build, since both are internal.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of RegisterCertificate.
 */
public class RegisterCertificateResponse private constructor(builder: Builder) {
    public val certificateId: kotlin.String? = builder.certificateId

    @SdkDsl
    public class Builder {
        public var certificateId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterCertificateResponse = RegisterCertificateResponse(this)

        /**
         * Returns the same builder with no change.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
