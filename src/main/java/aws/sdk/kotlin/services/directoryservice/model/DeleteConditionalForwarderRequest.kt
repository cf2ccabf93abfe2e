/*
 * Request naming a directoryId and a remoteDomainName. It is built by running a block on a new
 * Builder and then calling build().
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteConditionalForwarder.
 */
public class DeleteConditionalForwarderRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val remoteDomainName: kotlin.String? = builder.remoteDomainName

    public companion object {
        /**
         * Example: DeleteConditionalForwarderRequest { directoryId = a } gives a request whose
         * remoteDomainName is null, because it was never set.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConditionalForwarderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var remoteDomainName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Does no checks: any field left unset or set to null reaches the request as null.
         */
        @PublishedApi
        internal fun build(): DeleteConditionalForwarderRequest = DeleteConditionalForwarderRequest(this)
    }
}
