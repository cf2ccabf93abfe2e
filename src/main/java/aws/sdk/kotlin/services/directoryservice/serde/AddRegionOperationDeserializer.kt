/*
 * Turns the HTTP result of the AddRegion call into either an empty AddRegionResponse or a thrown
 * DirectoryException. deserialize checks the status first; on failure, throwAddRegionError reads
 * the error code, picks the matching exception deserializer, attaches error metadata and throws.
 * Because the payload arrives already read as bytes, the error path wraps it back into a copy of
 * the call for the exception deserializers.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.AddRegionResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads an AddRegion response (no members), or throws the exception its error code maps to.
 */
public class AddRegionOperationDeserializer : HttpDeserializer.NonStreaming<AddRegionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddRegionResponse {
        // Any non-success status leaves through the error function, which returns Nothing, so the
        // lines below run only on success.
        if (!call.response.status.isSuccess()) {
            throwAddRegionError(context, call, payload)
        }
        // The success body is not read, since the response has no members.
        val builder = AddRegionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared to return Nothing: every path ends in a throw.
 */
internal fun throwAddRegionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code cannot be parsed, a generic DirectoryException wrapping the parse failure
    // is thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Maps the error code to its deserializer, e.g. "RegionLimitExceededException" yields a
    // RegionLimitExceededException; an unlisted code gives a plain DirectoryException with the
    // parsed message.
    val ex: DirectoryException = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RegionLimitExceededException" -> RegionLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    // Attaches response metadata and the parsed error details to whichever exception was chosen,
    // just before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
