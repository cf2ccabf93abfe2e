package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws and never returns. The error code picks a typed exception, and any code not listed
 * falls back to a plain DirectoryException that carries the service's message.
 */
internal fun throwUpdateNumberOfDomainControllersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parse failure is wrapped in a DirectoryException
    // with response metadata but no error details, since none could be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Each cast holds only while the matching deserializer returns a DirectoryException subtype.
    // Any other type would raise ClassCastException here instead of the service error.
    val exception = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload) as DirectoryException
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload) as DirectoryException
        "DomainControllerLimitExceededException" -> DomainControllerLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as DirectoryException
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload) as DirectoryException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as DirectoryException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as DirectoryException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DirectoryException
        else -> DirectoryException(errorDetails.message)
    }
    // Metadata is attached after the match, so every branch, including the fallback, gets the same
    // response and parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
