/*
 * Holds the input of the hybrid directory update as read-only properties copied once from its
 * Builder in the private constructor. The administrator account update and the self-managed
 * instances settings are both optional, and nothing here checks that either is set.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateHybridAD.
 */
public class UpdateHybridAdRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val hybridAdministratorAccountUpdate: HybridAdministratorAccountUpdate? = builder.hybridAdministratorAccountUpdate
    public val selfManagedInstancesSettings: HybridCustomerInstancesSettings? = builder.selfManagedInstancesSettings

    public companion object {
        /**
         * Applies the block to a new Builder and returns the built request; fields left untouched
         * in the block stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateHybridAdRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var hybridAdministratorAccountUpdate: HybridAdministratorAccountUpdate? = null
        public var selfManagedInstancesSettings: HybridCustomerInstancesSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateHybridAdRequest = UpdateHybridAdRequest(this)
    }
}
