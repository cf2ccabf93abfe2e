/*
 * Represents the empty result of ResetUserPassword. The class has no fields, and its Builder
 * exists only to construct it inside this module.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a ResetUserPassword request.
 */
public class ResetUserPasswordResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Passes the builder to the private constructor, which reads nothing from it.
         */
        @PublishedApi
        internal fun build(): ResetUserPasswordResponse = ResetUserPasswordResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
