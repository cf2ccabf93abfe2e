/*
 * Holds the trust ID of a trust relationship to verify, and bases equality on that one field. New
 * instances come only from the Builder, through the companion invoke or copy, and both end in
 * build.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class VerifyTrustRequest private constructor(builder: Builder) {
    /**
     * <p>The unique Trust ID of the trust relationship to verify.</p>
     */
    val trustId: kotlin.String? = builder.trustId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): VerifyTrustRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VerifyTrustRequest(")
        append("trustId=${this@VerifyTrustRequest.trustId}")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is just the trustId hash, or 0 when it is null.
        var result = trustId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The cast is sound after the class check above; two requests are equal exactly when their
        // trust IDs are equal, including when both are null.
        if (this.trustId != (other as VerifyTrustRequest).trustId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): VerifyTrustRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var trustId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VerifyTrustRequest) : this() {
            this.trustId = x.trustId
        }

        @PublishedApi
        internal fun build(): VerifyTrustRequest = VerifyTrustRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
