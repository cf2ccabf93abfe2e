/*
 * Read-only result holding a directoryId, a list of SettingEntry objects and a nextToken, all
 * copied from the Builder.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeSettings: one page of setting entries.
 */
public class DescribeSettingsResponse private constructor(builder: Builder) {
    /**
     * Set on its own in the Builder, so nothing forces it to match the directoryId of the request
     * that was sent.
     */
    public val directoryId: kotlin.String? = builder.directoryId
    public val settingEntries: List<SettingEntry>? = builder.settingEntries
    public val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var settingEntries: List<SettingEntry>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeSettingsResponse = DescribeSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
