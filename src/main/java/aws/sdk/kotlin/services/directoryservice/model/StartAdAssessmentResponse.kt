/*
 * Holds the assessment id returned when an assessment starts. Its Builder's constructor and build
 * are internal, so only this module creates one.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of StartADAssessment.
 */
public class StartAdAssessmentResponse private constructor(builder: Builder) {
    public val assessmentId: kotlin.String? = builder.assessmentId

    @SdkDsl
    public class Builder {
        public var assessmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartAdAssessmentResponse = StartAdAssessmentResponse(this)

        /**
         * Leaves every field as set and returns the builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
