/*
 * Handles the HTTP response of UpdateNumberOfDomainControllers. A success status returns an empty
 * response, and any other status throws a DirectoryException. The error path wraps the payload
 * back into the call and reads the error code. It then maps the code to one of seven exception
 * deserializers or a generic fallback, attaches the error metadata, and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.UpdateNumberOfDomainControllersResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Operation HTTP response deserializer for UpdateNumberOfDomainControllers; the success body holds no members.
 */
public class UpdateNumberOfDomainControllersOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNumberOfDomainControllersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNumberOfDomainControllersResponse {
        // A non-success status never returns from here, because the error function's return type
        // is Nothing.
        if (!call.response.status.isSuccess()) {
            throwUpdateNumberOfDomainControllersError(context, call, payload)
        }
        val builder = UpdateNumberOfDomainControllersResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateNumberOfDomainControllersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // On a parse failure, also sets the metadata before the throw, so the exception the caller
    // receives already carries the response, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // This list differs from UpdateDirectorySetup's. For example, "AccessDeniedException" is not
    // mapped here, so that code becomes a plain DirectoryException carrying the service message.
    val exception = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DomainControllerLimitExceededException" -> DomainControllerLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
