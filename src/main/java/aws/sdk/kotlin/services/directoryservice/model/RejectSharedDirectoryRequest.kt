/*
 * Request model holding one optional directory identifier, created through a builder. The
 * companion invoke runs a block on a fresh Builder, and copy seeds a Builder from an existing
 * instance so that the block only overrides what it sets. Equality, hashing and toString all
 * derive from that single field.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Rejects a directory sharing request that was sent from the directory owner account.
 */
public class RejectSharedDirectoryRequest private constructor(builder: Builder) {
    /**
     * Identifier of the shared directory in the directory consumer account.
     */
    public val sharedDirectoryId: kotlin.String? = builder.sharedDirectoryId

    public override fun toString(): String = buildString {
        append("RejectSharedDirectoryRequest(")
        append("sharedDirectoryId=$sharedDirectoryId")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null identifier hashes to 0, so it matches any other instance whose identifier is also
        // null.
        var result = sharedDirectoryId?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean = this === other ||
        (other != null &&
                this::class == other::class &&
                sharedDirectoryId == (other as RejectSharedDirectoryRequest).sharedDirectoryId)

    /**
     * With the default empty block, copy yields a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RejectSharedDirectoryRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RejectSharedDirectoryRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var sharedDirectoryId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: RejectSharedDirectoryRequest) : this() {
            this.sharedDirectoryId = x.sharedDirectoryId
        }

        @PublishedApi
        internal fun build(): RejectSharedDirectoryRequest = RejectSharedDirectoryRequest(this)

        /**
         * Makes no changes, so a null identifier passes through to build as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
