/*
 * Input of the trust update as read-only properties copied from a Builder: the trust id and the
 * optional selective authentication setting.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of the UpdateTrust operation.
 */
public class UpdateTrustRequest private constructor(builder: Builder) {
    public val selectiveAuth: SelectiveAuth? = builder.selectiveAuth
    public val trustId: kotlin.String? = builder.trustId

    public companion object {
        /**
         * Applies the block to a new Builder and builds; a field not set in the block stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTrustRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var selectiveAuth: SelectiveAuth? = null
        public var trustId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateTrustRequest = UpdateTrustRequest(this)
    }
}
