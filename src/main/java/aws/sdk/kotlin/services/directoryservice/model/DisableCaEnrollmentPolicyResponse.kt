/*
 * Has no fields and, lacking a companion invoke, is built only by code that can reach the internal
 * Builder constructor and build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DisableCAEnrollmentPolicy.
 */
public class DisableCaEnrollmentPolicyResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableCaEnrollmentPolicyResponse = DisableCaEnrollmentPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
