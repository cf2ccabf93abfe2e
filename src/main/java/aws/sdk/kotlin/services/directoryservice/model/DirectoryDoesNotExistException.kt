/*
 * Models the service error raised when a requested directory does not exist. The companion invoke
 * builds an instance by running a configuration block on a fresh Builder and then calling build,
 * which passes the builder to the private constructor. That constructor copies message to the base
 * exception and keeps requestId. An init block then tags the error metadata as a client error.
 * equals, hashCode and toString use only message and requestId, and copy seeds a new Builder from
 * the current instance so the block can override either field.
 */
package aws.sdk.kotlin.services.directoryservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified directory does not exist.
 */


public class DirectoryDoesNotExistException private constructor(builder: Builder) : DirectoryException(builder.message) {

    public val requestId: kotlin.String? = builder.requestId

    init {
        // Runs on every construction, so each instance, whether built or copied, is reported as a
        // client-side error.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.directoryservice.model.DirectoryDoesNotExistException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DirectoryDoesNotExistException(")
        append("message=$message,")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so with both fields null the result is 0, and with only requestId
        // set the result is just requestId's hash.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of any other class is never equal, even if
        // its message and requestId match.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.directoryservice.model.DirectoryDoesNotExistException

        if (message != other.message) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * With the default empty block, this returns a distinct instance that compares equal to this
     * one.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.directoryservice.model.DirectoryDoesNotExistException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        public var message: kotlin.String? = null

        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservice.model.DirectoryDoesNotExistException) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservice.model.DirectoryDoesNotExistException = DirectoryDoesNotExistException(this)

        // Returns the builder unchanged; no field is defaulted or checked here.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
