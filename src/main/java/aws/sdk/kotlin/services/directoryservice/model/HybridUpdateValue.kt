/*
 * Model of the DNS addresses and instance ids on one side of a hybrid update. It is built only
 * through the internal builder, and both lists default to null.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The instances and DNS addresses before or after a hybrid update.
 */
public class HybridUpdateValue private constructor(builder: Builder) {
    public val dnsIps: List<kotlin.String>? = builder.dnsIps
    public val instanceIds: List<kotlin.String>? = builder.instanceIds

    @SdkDsl
    public class Builder {
        public var dnsIps: List<kotlin.String>? = null
        public var instanceIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HybridUpdateValue = HybridUpdateValue(this)

        /**
         * Returns the builder as is; neither list is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
