/*
 * Request-side model of new network settings: a NetworkType and a list of IPv6 DNS addresses,
 * filled through the companion invoke block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The new network settings of a directory.
 */
public class NetworkUpdateSettings private constructor(builder: Builder) {
    public val networkType: NetworkType? = builder.networkType
    public val customerDnsIpsV6: List<kotlin.String>? = builder.customerDnsIpsV6

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkUpdateSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var networkType: NetworkType? = null
        /**
         * Starts null. Build keeps the assigned list reference rather than a copy.
         */
        public var customerDnsIpsV6: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkUpdateSettings = NetworkUpdateSettings(this)
    }
}
