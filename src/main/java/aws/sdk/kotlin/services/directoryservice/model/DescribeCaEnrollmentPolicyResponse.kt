/*
 * Read-only result with five optional fields, each copied once from the Builder when build()
 * constructs it. Later changes to the Builder do not touch an instance that was already built.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeCAEnrollmentPolicy.
 */
public class DescribeCaEnrollmentPolicyResponse private constructor(builder: Builder) {
    public val caEnrollmentPolicyStatus: CaEnrollmentPolicyStatus? = builder.caEnrollmentPolicyStatus
    public val caEnrollmentPolicyStatusReason: kotlin.String? = builder.caEnrollmentPolicyStatusReason
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * A java.time.Instant is a point in time with no time zone; it stays null if the Builder never
     * set it.
     */
    public val lastUpdatedDateTime: java.time.Instant? = builder.lastUpdatedDateTime
    public val pcaConnectorArn: kotlin.String? = builder.pcaConnectorArn

    @SdkDsl
    public class Builder {
        public var caEnrollmentPolicyStatus: CaEnrollmentPolicyStatus? = null
        public var caEnrollmentPolicyStatusReason: kotlin.String? = null
        public var directoryId: kotlin.String? = null
        public var lastUpdatedDateTime: java.time.Instant? = null
        public var pcaConnectorArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes this Builder to the private constructor, which reads all five properties in
         * declaration order.
         */
        @PublishedApi
        internal fun build(): DescribeCaEnrollmentPolicyResponse = DescribeCaEnrollmentPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
