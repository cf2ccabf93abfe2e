/*
 * Describes a registered certificate: ids, a common name, two timestamps, and enum-like state and
 * type values. All of them are nullable and are assembled in a Builder that only this module can
 * reach, because there is no public factory.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a certificate registered with a directory.
 */
public class Certificate private constructor(builder: Builder) {
    public val certificateId: kotlin.String? = builder.certificateId
    public val clientCertAuthSettings: ClientCertAuthSettings? = builder.clientCertAuthSettings
    public val commonName: kotlin.String? = builder.commonName
    /**
     * A java.time.Instant is a point on the UTC timeline with no time zone attached.
     */
    public val expiryDateTime: java.time.Instant? = builder.expiryDateTime
    public val registeredDateTime: java.time.Instant? = builder.registeredDateTime
    /**
     * CertificateState includes SdkUnknown, so code that branches on this value needs a case for
     * strings outside the six named states.
     */
    public val state: CertificateState? = builder.state
    public val stateReason: kotlin.String? = builder.stateReason
    /**
     * One of ClientCertAuth, ClientLdaps or SdkUnknown.
     */
    public val type: CertificateType? = builder.type

    @SdkDsl
    public class Builder {
        public var certificateId: kotlin.String? = null
        public var clientCertAuthSettings: ClientCertAuthSettings? = null
        public var commonName: kotlin.String? = null
        public var expiryDateTime: java.time.Instant? = null
        public var registeredDateTime: java.time.Instant? = null
        public var state: CertificateState? = null
        public var stateReason: kotlin.String? = null
        public var type: CertificateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Certificate = Certificate(this)

        /**
         * Returns the builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
