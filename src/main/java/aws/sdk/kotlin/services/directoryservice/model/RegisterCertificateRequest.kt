/*
 * Carries the inputs for registering a certificate: the directory id, the certificate data, its
 * type and optional client certificate auth settings. Callers fill a Builder inside the companion
 * invoke block, which builds the request at once.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of RegisterCertificate.
 */
public class RegisterCertificateRequest private constructor(builder: Builder) {
    public val certificateData: kotlin.String? = builder.certificateData
    public val clientCertAuthSettings: ClientCertAuthSettings? = builder.clientCertAuthSettings
    public val directoryId: kotlin.String? = builder.directoryId
    public val type: CertificateType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateData: kotlin.String? = null
        public var clientCertAuthSettings: ClientCertAuthSettings? = null
        public var directoryId: kotlin.String? = null
        public var type: CertificateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterCertificateRequest = RegisterCertificateRequest(this)
    }
}
