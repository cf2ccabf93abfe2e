/*
 * Request with a directoryId, an optional list of domainControllerIds, a nextToken and a limit,
 * made through a builder block.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeDomainControllers.
 */
public class DescribeDomainControllersRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val domainControllerIds: List<kotlin.String>? = builder.domainControllerIds
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Nullable Int with no bounds check; null means it was not set, which is different from 0.
     */
    public val limit: kotlin.Int? = builder.limit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDomainControllersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var domainControllerIds: List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null
        public var limit: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the four properties into the new request; lists keep the same reference.
         */
        @PublishedApi
        internal fun build(): DescribeDomainControllersRequest = DescribeDomainControllersRequest(this)
    }
}
