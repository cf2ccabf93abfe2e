/*
 * Empty result of the domain controller count change; its Builder has no fields and build simply
 * constructs the object.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of UpdateNumberOfDomainControllers; it carries no members.
 */
public class UpdateNumberOfDomainControllersResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateNumberOfDomainControllersResponse = UpdateNumberOfDomainControllersResponse(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
