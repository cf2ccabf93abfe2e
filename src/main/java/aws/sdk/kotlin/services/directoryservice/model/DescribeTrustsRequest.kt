/*
 * Request with a directoryId, a limit, a nextToken and an optional list of trustIds, built through
 * a block applied to a new Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of the DescribeTrusts operation.
 */
public class DescribeTrustsRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val limit: kotlin.Int? = builder.limit
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Kept by reference and not checked: duplicates or an empty list pass through unchanged.
     */
    public val trustIds: List<kotlin.String>? = builder.trustIds

    public companion object {
        /**
         * Example: DescribeTrustsRequest { limit = 5 } gives a request whose other three fields
         * are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeTrustsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var limit: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var trustIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeTrustsRequest = DescribeTrustsRequest(this)
    }
}
