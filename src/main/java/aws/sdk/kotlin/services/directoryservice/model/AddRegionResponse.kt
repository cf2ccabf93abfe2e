/*
 * Empty result of AddRegion. The Builder constructor and build are both internal and there is no
 * companion factory, so only code in this module can create one.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of AddRegion (no members).
 */
public class AddRegionResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddRegionResponse = AddRegionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
