/*
 * Request model listing IPv4 and IPv6 CIDR blocks to remove from one directory, with all three
 * fields nullable. The companion invoke applies a block to an empty Builder, while copy starts the
 * Builder from an existing request. toString, hashCode and equals each cover the three fields in
 * the same order.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the inputs for the RemoveIpRoutes operation.
 */
public class RemoveIpRoutesRequest private constructor(builder: Builder) {
    /**
     * IP address blocks that you want to remove.
     */
    public val cidrIps: List<kotlin.String>? = builder.cidrIps
    /**
     * IPv6 CIDR IP address blocks that you want to remove.
     */
    public val cidrIpv6S: List<kotlin.String>? = builder.cidrIpv6S
    /**
     * Identifier (ID) of the directory from which you want to remove the IP addresses.
     */
    public val directoryId: kotlin.String? = builder.directoryId

    public override fun toString(): String = buildString {
        append("RemoveIpRoutesRequest(")
        append("cidrIps=$cidrIps,")
        append("cidrIpv6S=$cidrIpv6S,")
        append("directoryId=$directoryId")
        append(")")
    }

    public override fun hashCode(): Int {
        // Combines fields with the 31 multiplier. For example, with only directoryId set to a
        // string hashing to h, the result is 31 * (31 * 0 + 0) + h, which is h.
        var result = cidrIps?.hashCode() ?: 0
        result = 31 * result + (cidrIpv6S?.hashCode() ?: 0)
        result = 31 * result + (directoryId?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean = this === other ||
        (other != null &&
                this::class == other::class &&
                cidrIps == (other as RemoveIpRoutesRequest).cidrIps &&
                cidrIpv6S == (other as RemoveIpRoutesRequest).cidrIpv6S &&
                directoryId == (other as RemoveIpRoutesRequest).directoryId)

    /**
     * Because the Builder starts from this request, a block that sets only directoryId keeps the
     * existing CIDR lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveIpRoutesRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveIpRoutesRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var cidrIps: List<kotlin.String>? = null
        public var cidrIpv6S: List<kotlin.String>? = null
        public var directoryId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: RemoveIpRoutesRequest) : this() {
            this.cidrIps = x.cidrIps
            this.cidrIpv6S = x.cidrIpv6S
            this.directoryId = x.directoryId
        }

        @PublishedApi
        internal fun build(): RemoveIpRoutesRequest = RemoveIpRoutesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
