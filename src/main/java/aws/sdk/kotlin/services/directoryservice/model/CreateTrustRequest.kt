/*
 * Holds the inputs of CreateTrust: eight nullable fields. Two of them are address lists, three are
 * typed trust settings, and the rest are strings, and build copies each field from the builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of the CreateTrust operation.
 */
public class CreateTrustRequest private constructor(builder: Builder) {
    /**
     * Independent of the next list; setting one leaves the other null.
     */
    public val conditionalForwarderIpAddrs: List<kotlin.String>? = builder.conditionalForwarderIpAddrs
    public val conditionalForwarderIpv6Addrs: List<kotlin.String>? = builder.conditionalForwarderIpv6Addrs
    public val directoryId: kotlin.String? = builder.directoryId
    public val remoteDomainName: kotlin.String? = builder.remoteDomainName
    /**
     * The three typed settings accept only values of their own types, not raw strings.
     */
    public val selectiveAuth: SelectiveAuth? = builder.selectiveAuth
    public val trustDirection: TrustDirection? = builder.trustDirection
    /**
     * Held as a plain string like the other text fields.
     */
    public val trustPassword: kotlin.String? = builder.trustPassword
    public val trustType: TrustType? = builder.trustType

    public companion object {
        /**
         * For example, CreateTrustRequest { directoryId = "d-1"; remoteDomainName =
         * "other.example" } leaves both address lists, the password and the three typed settings
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTrustRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var conditionalForwarderIpAddrs: List<kotlin.String>? = null
        public var conditionalForwarderIpv6Addrs: List<kotlin.String>? = null
        public var directoryId: kotlin.String? = null
        public var remoteDomainName: kotlin.String? = null
        public var selectiveAuth: SelectiveAuth? = null
        public var trustDirection: TrustDirection? = null
        public var trustPassword: kotlin.String? = null
        public var trustType: TrustType? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads each builder field once; later changes to the builder do not reach the built
         * request.
         */
        @PublishedApi
        internal fun build(): CreateTrustRequest = CreateTrustRequest(this)
    }
}
