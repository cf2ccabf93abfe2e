/*
 * Read-only result holding a list of LdapsSettingInfo objects and a nextToken, taken from the
 * Builder by build().
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeLDAPSSettings.
 */
public class DescribeLdapsSettingsResponse private constructor(builder: Builder) {
    /**
     * Null when unset, which differs from an empty list; the reference is kept without copying.
     */
    public val ldapsSettingsInfo: List<LdapsSettingInfo>? = builder.ldapsSettingsInfo
    public val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var ldapsSettingsInfo: List<LdapsSettingInfo>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeLdapsSettingsResponse = DescribeLdapsSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
