/*
 * Result type that holds no data; its constructor takes a Builder but reads nothing from it.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteConditionalForwarder; it carries no members.
 */
public class DeleteConditionalForwarderResponse private constructor(builder: Builder) {
    /**
     * This Builder has no properties; build() and correctErrors() are its only members.
     */
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteConditionalForwarderResponse = DeleteConditionalForwarderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
