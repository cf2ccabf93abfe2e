/*
 * Holds no fields; with no companion invoke, only code that can reach the internal Builder
 * constructor and build can create an instance.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of EnableClientAuthentication.
 */
public class EnableClientAuthenticationResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableClientAuthenticationResponse = EnableClientAuthenticationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
