/*
 * Output of CreateDirectory, holding only the new directory's id. Only this module can build one,
 * since it has no companion factory.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of CreateDirectory.
 */
public class CreateDirectoryResponse private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDirectoryResponse = CreateDirectoryResponse(this)

        /**
         * Returns the builder with no changes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
