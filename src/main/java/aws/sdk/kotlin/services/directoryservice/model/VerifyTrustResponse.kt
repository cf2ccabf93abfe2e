/*
 * Holds the trust ID returned for a verified trust relationship, with equality, hashing and
 * printing based on that one field. The Builder is the only way to create instances, reached
 * through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class VerifyTrustResponse private constructor(builder: Builder) {
    /**
     * <p>The unique Trust ID of the trust relationship that was verified.</p>
     */
    val trustId: kotlin.String? = builder.trustId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): VerifyTrustResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VerifyTrustResponse(")
        // Prints the raw value, so a null ID shows as trustId=null.
        append("trustId=${this@VerifyTrustResponse.trustId}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = trustId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so any other type, including a subclass, is unequal.
        if (other == null || this::class != other::class) return false

        if (this.trustId != (other as VerifyTrustResponse).trustId) return false

        return true
    }

    /**
     * Starts a builder from this response's trust ID; with the default empty block the result
     * equals the original.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): VerifyTrustResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var trustId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VerifyTrustResponse) : this() {
            this.trustId = x.trustId
        }

        @PublishedApi
        internal fun build(): VerifyTrustResponse = VerifyTrustResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
