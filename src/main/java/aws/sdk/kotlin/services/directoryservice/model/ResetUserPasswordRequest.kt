/*
 * Carries the directory id, user name and new password for ResetUserPassword, assembled by running
 * a block on a Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of the ResetUserPassword operation.
 */
public class ResetUserPasswordRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val newPassword: kotlin.String? = builder.newPassword
    public val userName: kotlin.String? = builder.userName

    public companion object {
        /**
         * Any field left unset in the block stays null, because build does not check that any
         * field is present.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResetUserPasswordRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var newPassword: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResetUserPasswordRequest = ResetUserPasswordRequest(this)
    }
}
