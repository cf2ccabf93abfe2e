/*
 * Describes the environment an assessment checks as five optional values. The values are gathered
 * in a Builder and read back as vals once build runs.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The self-managed environment a directory assessment checks.
 */
public class AssessmentConfiguration private constructor(builder: Builder) {
    /**
     * Null means the list was never set, which differs from an empty list; each list is kept
     * exactly as given.
     */
    public val customerDnsIps: List<kotlin.String>? = builder.customerDnsIps
    public val dnsName: kotlin.String? = builder.dnsName
    public val instanceIds: List<kotlin.String>? = builder.instanceIds
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    public val vpcSettings: DirectoryVpcSettings? = builder.vpcSettings

    public companion object {
        /**
         * This is the only way to build one from outside the module. For example,
         * AssessmentConfiguration { dnsName = "corp.example" } leaves the three lists and
         * vpcSettings null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AssessmentConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customerDnsIps: List<kotlin.String>? = null
        public var dnsName: kotlin.String? = null
        public var instanceIds: List<kotlin.String>? = null
        public var securityGroupIds: List<kotlin.String>? = null
        public var vpcSettings: DirectoryVpcSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssessmentConfiguration = AssessmentConfiguration(this)
    }
}
