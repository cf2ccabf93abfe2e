/*
 * Contains no fields and declares no companion invoke, so instances come only from the internal
 * Builder and its build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of EnableCAEnrollmentPolicy.
 */
public class EnableCaEnrollmentPolicyResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableCaEnrollmentPolicyResponse = EnableCaEnrollmentPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
