/*
 * Request naming a certificateId and a directoryId, built through the companion invoke and a
 * configuration block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeCertificate.
 */
public class DescribeCertificateRequest private constructor(builder: Builder) {
    public val certificateId: kotlin.String? = builder.certificateId
    public val directoryId: kotlin.String? = builder.directoryId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateId: kotlin.String? = null
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies both properties as they are; leaving either unset gives null in the built
         * request.
         */
        @PublishedApi
        internal fun build(): DescribeCertificateRequest = DescribeCertificateRequest(this)
    }
}
