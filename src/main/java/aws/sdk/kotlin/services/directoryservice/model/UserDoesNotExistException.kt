/*
 * Models the service error for a username that is not in the directory, holding a message and a
 * request ID. The companion invoke and copy both fill a Builder and end in build, which runs the
 * private constructor.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The user provided a username that does not exist in your directory.
 */
class UserDoesNotExistException private constructor(builder: Builder) : DirectoryException(builder.message) {
    val requestId: kotlin.String? = builder.requestId
    init {
        // Tags the error as a client-side fault in the inherited metadata attributes, once per
        // instance.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UserDoesNotExistException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserDoesNotExistException(")
        append("message=${this@UserDoesNotExistException.message},")
        append("requestId=${this@UserDoesNotExistException.requestId}")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a null message with a null requestId hashes to 0.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        if (this.message != (other as UserDoesNotExistException).message) return false
        if (this.requestId != other.requestId) return false

        return true
    }

    /**
     * Seeds a builder with both fields, lets the block override them and builds a new instance;
     * the receiver is unchanged.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserDoesNotExistException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null
        var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserDoesNotExistException) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): UserDoesNotExistException = UserDoesNotExistException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
