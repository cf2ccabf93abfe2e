/*
 * Request with a directoryId, a DirectoryConfigurationStatus filter and a nextToken, built through
 * the companion invoke.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeSettings.
 */
public class DescribeSettingsRequest private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * Can be any DirectoryConfigurationStatus case, including SdkUnknown, because build() does not
     * check it.
     */
    public val status: DirectoryConfigurationStatus? = builder.status
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSettingsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var status: DirectoryConfigurationStatus? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeSettingsRequest = DescribeSettingsRequest(this)
    }
}
