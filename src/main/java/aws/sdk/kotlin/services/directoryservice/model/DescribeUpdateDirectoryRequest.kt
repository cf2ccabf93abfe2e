/*
 * Request with a directoryId, an UpdateType, a regionName and a nextToken, made by filling a new
 * Builder through the companion invoke.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeUpdateDirectory.
 */
public class DescribeUpdateDirectoryRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * Any UpdateType value or null can be set; no combination of these fields is checked.
     */
    public val updateType: UpdateType? = builder.updateType
    public val regionName: kotlin.String? = builder.regionName
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUpdateDirectoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var updateType: UpdateType? = null
        public var regionName: kotlin.String? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes this Builder to the private constructor, which reads its four properties in the
         * order they are declared.
         */
        @PublishedApi
        internal fun build(): DescribeUpdateDirectoryRequest = DescribeUpdateDirectoryRequest(this)
    }
}
