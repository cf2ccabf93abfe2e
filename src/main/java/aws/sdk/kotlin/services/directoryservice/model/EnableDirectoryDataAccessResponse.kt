/*
 * Result type with no fields. Instances come only from the builder's internal build, since it has
 * no public factory.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of EnableDirectoryDataAccess; it has no members.
 */
public class EnableDirectoryDataAccessResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableDirectoryDataAccessResponse = EnableDirectoryDataAccessResponse(this)

        /**
         * Hands back the same builder with nothing changed, as there are no fields to adjust.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
