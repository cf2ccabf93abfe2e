/*
 * Output of CreateHybridAD, holding the resulting directory id. Only this module can build one.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateHybridAD.
 */
public class CreateHybridAdResponse private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateHybridAdResponse = CreateHybridAdResponse(this)

        /**
         * Returns this; nothing is adjusted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
