/*
 * Read-only result of the hybrid directory update, holding the assessment id and directory id
 * copied from a Builder that only same-module code can create and build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of UpdateHybridAD.
 */
public class UpdateHybridAdResponse private constructor(builder: Builder) {
    public val assessmentId: kotlin.String? = builder.assessmentId
    public val directoryId: kotlin.String? = builder.directoryId

    @SdkDsl
    public class Builder {
        public var assessmentId: kotlin.String? = null
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateHybridAdResponse = UpdateHybridAdResponse(this)

        /**
         * Returns the builder unchanged before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
