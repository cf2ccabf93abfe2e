/*
 * Groups hybrid update entries into two lists by kind: administrator account and self-managed
 * instances. Instances come only from the internal builder, which copies both references.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The update activities of a hybrid directory, by kind.
 */
public class HybridUpdateActivities private constructor(builder: Builder) {
    /**
     * Null when the builder never set it. Each element is a HybridUpdateInfoEntry describing one
     * update.
     */
    public val hybridAdministratorAccount: List<HybridUpdateInfoEntry>? = builder.hybridAdministratorAccount
    public val selfManagedInstances: List<HybridUpdateInfoEntry>? = builder.selfManagedInstances

    @SdkDsl
    public class Builder {
        public var hybridAdministratorAccount: List<HybridUpdateInfoEntry>? = null
        public var selfManagedInstances: List<HybridUpdateInfoEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HybridUpdateActivities = HybridUpdateActivities(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
