/*
 * Holds the inputs of CancelSchemaExtension: a directory id and a schema extension id. Both are
 * nullable and fixed at build time.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CancelSchemaExtension.
 */
public class CancelSchemaExtensionRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val schemaExtensionId: kotlin.String? = builder.schemaExtensionId

    public companion object {
        /**
         * CancelSchemaExtensionRequest { directoryId = "d-1" } yields a request whose
         * schemaExtensionId is null; build does not reject unset fields.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CancelSchemaExtensionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var schemaExtensionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelSchemaExtensionRequest = CancelSchemaExtensionRequest(this)
    }
}
