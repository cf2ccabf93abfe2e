/*
 * Input model for new administrator credentials on a hybrid directory, holding only a secret ARN
 * string copied from the builder at construction.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * New credentials of the hybrid directory's administrator account.
 */
public class HybridAdministratorAccountUpdate private constructor(builder: Builder) {
    public val secretArn: kotlin.String? = builder.secretArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HybridAdministratorAccountUpdate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var secretArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HybridAdministratorAccountUpdate = HybridAdministratorAccountUpdate(this)
    }
}
