/*
 * Read-only result holding a nextToken and a list of Trust objects, taken from the Builder by
 * build().
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a DescribeTrusts request.
 */
public class DescribeTrustsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val trusts: List<Trust>? = builder.trusts

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        /**
         * Null when the Builder never set it, which is different from an empty list.
         */
        public var trusts: List<Trust>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeTrustsResponse = DescribeTrustsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
