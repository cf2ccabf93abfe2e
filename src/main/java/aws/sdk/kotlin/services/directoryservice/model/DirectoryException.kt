package aws.sdk.kotlin.services.directoryservice.model

/**
 * Base class for all service exceptions thrown by the directory service operations.
 */
public open class DirectoryException : aws.smithy.kotlin.runtime.ServiceException {

    /**
     * Message may be null; the superclass receives it unchanged.
     */
    public constructor(message: kotlin.String?) : super(message)

    /**
     * Keeps the underlying failure as the cause so callers can still inspect the original error.
     */
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
