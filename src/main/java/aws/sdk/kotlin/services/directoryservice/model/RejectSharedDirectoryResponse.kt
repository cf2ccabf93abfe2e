/*
 * Response model carrying the identifier of the shared directory. It is assembled through the
 * nested Builder, either from scratch by the companion invoke or from an existing response by
 * copy. Its one nullable field drives toString, equals and hashCode, so two responses are equal
 * exactly when their identifiers are.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of a reject directory sharing request process.
 */
public class RejectSharedDirectoryResponse private constructor(builder: Builder) {
    /**
     * Identifier of the shared directory.
     */
    public val sharedDirectoryId: kotlin.String? = builder.sharedDirectoryId

    public override fun toString(): String = buildString {
        append("RejectSharedDirectoryResponse(")
        append("sharedDirectoryId=$sharedDirectoryId")
        append(")")
    }

    public override fun hashCode(): Int {
        // Null maps to 0 rather than throwing, which keeps hashCode defined while the field is
        // unset.
        var result = sharedDirectoryId?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean = this === other ||
        (other != null &&
                this::class == other::class &&
                sharedDirectoryId == (other as RejectSharedDirectoryResponse).sharedDirectoryId)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RejectSharedDirectoryResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RejectSharedDirectoryResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var sharedDirectoryId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: RejectSharedDirectoryResponse) : this() {
            // Takes the field from the source so that copy starts from this response's value
            // before its block runs.
            this.sharedDirectoryId = x.sharedDirectoryId
        }

        @PublishedApi
        internal fun build(): RejectSharedDirectoryResponse = RejectSharedDirectoryResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
