/*
 * Empty output of CancelSchemaExtension with no properties. It has no companion factory and only
 * internal builder members, so only this module can build one.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CancelSchemaExtension; it carries no members.
 */
public class CancelSchemaExtensionResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelSchemaExtensionResponse = CancelSchemaExtensionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
