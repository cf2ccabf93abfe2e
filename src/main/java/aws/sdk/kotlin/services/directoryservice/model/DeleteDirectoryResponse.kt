/*
 * Read-only result with the directoryId taken from the Builder at build time.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DeleteDirectory.
 */
public class DeleteDirectoryResponse private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDirectoryResponse = DeleteDirectoryResponse(this)

        /**
         * Returns this builder as it is, so callers can chain build() after it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
