/*
 * Read-only result holding the assessmentId; build() copies the Builder's current value into it
 * once.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteADAssessment.
 */
public class DeleteAdAssessmentResponse private constructor(builder: Builder) {
    public val assessmentId: kotlin.String? = builder.assessmentId

    @SdkDsl
    public class Builder {
        public var assessmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAdAssessmentResponse = DeleteAdAssessmentResponse(this)

        /**
         * Makes no change and returns this same builder, so a call chain can go on to build().
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
