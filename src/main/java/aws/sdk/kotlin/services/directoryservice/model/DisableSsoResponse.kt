/*
 * Carries no data; no companion invoke is declared, so creation goes through the internal Builder
 * constructor and build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DisableSso; it carries no members.
 */
public class DisableSsoResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableSsoResponse = DisableSsoResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
