/*
 * Holds the id of the shared directory returned by ShareDirectory. The Builder's constructor and
 * build are internal, so only this module creates it.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a ShareDirectory request.
 */
public class ShareDirectoryResponse private constructor(builder: Builder) {
    public val sharedDirectoryId: kotlin.String? = builder.sharedDirectoryId

    @SdkDsl
    public class Builder {
        public var sharedDirectoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ShareDirectoryResponse = ShareDirectoryResponse(this)

        /**
         * Makes no change and returns the builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
