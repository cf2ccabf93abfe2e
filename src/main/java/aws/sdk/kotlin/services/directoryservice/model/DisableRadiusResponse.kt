/*
 * Empty result type; with no companion invoke, only code with access to the internal Builder
 * constructor and build can produce it.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DisableRadius (no members).
 */
public class DisableRadiusResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableRadiusResponse = DisableRadiusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
