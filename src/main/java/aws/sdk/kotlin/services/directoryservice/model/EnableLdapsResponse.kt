/*
 * Empty result model for enabling LDAPS, built only through the internal builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of EnableLDAPS.
 */
public class EnableLdapsResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableLdapsResponse = EnableLdapsResponse(this)

        /**
         * Returns this builder unchanged; there is nothing to check or fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
