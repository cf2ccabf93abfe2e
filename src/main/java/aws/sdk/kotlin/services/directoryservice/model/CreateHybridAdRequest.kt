/*
 * Holds the inputs of CreateHybridAD: an assessment id, a secret ARN string and optional tags. All
 * are nullable and set in a builder lambda.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateHybridAD.
 */
public class CreateHybridAdRequest private constructor(builder: Builder) {
    public val assessmentId: kotlin.String? = builder.assessmentId
    /**
     * An ARN held as a plain string; it is not parsed here.
     */
    public val secretArn: kotlin.String? = builder.secretArn
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * For example, CreateHybridAdRequest { assessmentId = "a-1" } leaves secretArn and tags
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateHybridAdRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assessmentId: kotlin.String? = null
        public var secretArn: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateHybridAdRequest = CreateHybridAdRequest(this)
    }
}
