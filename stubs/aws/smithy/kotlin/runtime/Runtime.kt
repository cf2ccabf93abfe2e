// Stand-in for the runtime library that the project's code imports: only the members its callers use.
package aws.smithy.kotlin.runtime

/** Marks the builder DSLs of the model classes. */
@DslMarker
public annotation class SdkDsl

/** Marks declarations meant for generated code only. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalApi

/** Error metadata of a service exception: a bag of attributes keyed by name. */
public open class ServiceErrorMetadata {
    /**
     * Plain string keys in this stub; the library uses typed attribute keys.
     */
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}

/** Base of the exceptions that a service answers with. */
public open class ServiceException : RuntimeException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** Who is at fault for an error. */
    public enum class ErrorType { Client }
}
