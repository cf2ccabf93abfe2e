/*
 * Read-only result wrapping one optional Certificate, which is copied from the Builder by build().
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeCertificate.
 */
public class DescribeCertificateResponse private constructor(builder: Builder) {
    /**
     * Null when the Builder's certificate was never assigned.
     */
    public val certificate: Certificate? = builder.certificate

    @SdkDsl
    public class Builder {
        public var certificate: Certificate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeCertificateResponse = DescribeCertificateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
