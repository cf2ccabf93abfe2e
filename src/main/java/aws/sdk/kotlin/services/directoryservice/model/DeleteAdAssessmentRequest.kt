/*
 * Request holding one optional assessmentId, made with DeleteAdAssessmentRequest { assessmentId =
 * ... }, which fills a fresh Builder and builds it.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteADAssessment.
 */
public class DeleteAdAssessmentRequest private constructor(builder: Builder) {
    public val assessmentId: kotlin.String? = builder.assessmentId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAdAssessmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assessmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAdAssessmentRequest = DeleteAdAssessmentRequest(this)
    }
}
