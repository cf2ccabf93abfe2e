/*
 * Input of the domain controller count change, copied from a Builder into two read-only
 * properties.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateNumberOfDomainControllers: the directory and the wanted count of domain controllers.
 */
public class UpdateNumberOfDomainControllersRequest private constructor(builder: Builder) {
    /**
     * Nullable Int with no range check here; a value like 0 or -1 reaches the request unchanged.
     */
    public val desiredNumber: kotlin.Int? = builder.desiredNumber
    public val directoryId: kotlin.String? = builder.directoryId

    public companion object {
        /**
         * Builds from a DSL block, e.g. { directoryId = "d-1"; desiredNumber = 3 }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateNumberOfDomainControllersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var desiredNumber: kotlin.Int? = null
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateNumberOfDomainControllersRequest = UpdateNumberOfDomainControllersRequest(this)
    }
}
