/*
 * Carries a directory id and a pcaConnectorArn value for EnableCAEnrollmentPolicy, assembled by
 * the companion invoke from a Builder block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of EnableCAEnrollmentPolicy.
 */
public class EnableCaEnrollmentPolicyRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * Kept as a plain string; the class does not parse or validate its format, and it is null if
     * unset.
     */
    public val pcaConnectorArn: kotlin.String? = builder.pcaConnectorArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EnableCaEnrollmentPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var pcaConnectorArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableCaEnrollmentPolicyRequest = EnableCaEnrollmentPolicyRequest(this)
    }
}
