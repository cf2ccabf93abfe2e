/*
 * Immutable result of the directory setup update; its Builder holds no fields, so build yields an
 * empty object.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of UpdateDirectorySetup; it carries no members.
 */
public class UpdateDirectorySetupResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDirectorySetupResponse = UpdateDirectorySetupResponse(this)

        /**
         * Returns the builder unchanged; there are no fields to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
