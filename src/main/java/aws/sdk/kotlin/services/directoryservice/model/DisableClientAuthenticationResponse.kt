/*
 * Carries no fields and declares no companion invoke, so only code able to reach the internal
 * Builder constructor and build can create one.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DisableClientAuthentication.
 */
public class DisableClientAuthenticationResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableClientAuthenticationResponse = DisableClientAuthenticationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
