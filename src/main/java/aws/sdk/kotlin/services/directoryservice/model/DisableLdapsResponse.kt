/*
 * Has no members; with no companion invoke, an instance is made only through the internal Builder
 * and its build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DisableLDAPS.
 */
public class DisableLdapsResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableLdapsResponse = DisableLdapsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
