/*
 * Description model of a hybrid directory's self-managed DNS addresses and instance ids. It is
 * produced only through the internal builder, since no public factory is declared.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of a hybrid directory's self-managed instances.
 */
public class HybridSettingsDescription private constructor(builder: Builder) {
    public val selfManagedDnsIpAddrs: List<kotlin.String>? = builder.selfManagedDnsIpAddrs
    /**
     * Both lists stay null when the builder never set them, which is not the same as an empty
     * list.
     */
    public val selfManagedInstanceIds: List<kotlin.String>? = builder.selfManagedInstanceIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HybridSettingsDescription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var selfManagedDnsIpAddrs: List<kotlin.String>? = null
        public var selfManagedInstanceIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HybridSettingsDescription = HybridSettingsDescription(this)

        /**
         * Leaves both lists as they are and returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
