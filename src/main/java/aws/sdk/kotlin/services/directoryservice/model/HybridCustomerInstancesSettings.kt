/*
 * Settings model listing DNS addresses and instance ids for a hybrid directory. The companion
 * invoke fills a Builder, and build copies both list references into read-only fields.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The self-managed DNS servers and instances of a hybrid directory.
 */
public class HybridCustomerInstancesSettings private constructor(builder: Builder) {
    public val customerDnsIps: List<kotlin.String>? = builder.customerDnsIps
    /**
     * The field is read-only, but it holds the same list object the builder had, not a copy.
     */
    public val instanceIds: List<kotlin.String>? = builder.instanceIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HybridCustomerInstancesSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customerDnsIps: List<kotlin.String>? = null
        public var instanceIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HybridCustomerInstancesSettings = HybridCustomerInstancesSettings(this)
    }
}
