/*
 * Carries the directory id and assessment configuration used to start an AD assessment, built from
 * a block run on a Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of StartADAssessment.
 */
public class StartAdAssessmentRequest private constructor(builder: Builder) {
    public val assessmentConfiguration: AssessmentConfiguration? = builder.assessmentConfiguration
    public val directoryId: kotlin.String? = builder.directoryId

    public companion object {
        /**
         * Creates a fresh Builder on each call, so two requests never share builder state; fields
         * left unset are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartAdAssessmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assessmentConfiguration: AssessmentConfiguration? = null
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartAdAssessmentRequest = StartAdAssessmentRequest(this)
    }
}
