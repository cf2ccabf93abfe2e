/*
 * Reads the UpdateRadius response. A success status yields a response built without reading the
 * payload, and any other status goes to throwUpdateRadiusError, which never returns. That function
 * parses the error code and message from the headers and body. It throws a typed exception for
 * four known codes and a generic DirectoryException otherwise, attaching error metadata on every
 * path.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.UpdateRadiusResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateRadiusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRadiusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRadiusResponse {
        // Errors are checked first. Since throwUpdateRadiusError returns Nothing, the builder
        // below is reached only on a success status.
        if (!call.response.status.isSuccess()) { throwUpdateRadiusError(context, call, payload) }
        // The success payload is never read, so the response carries no data from the body.
        val builder = UpdateRadiusResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateRadiusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rewrapped around the payload bytes that were already read, and the call is
    // copied with it. This gives the exception deserializers and the metadata a response whose
    // body is still available.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a DirectoryException is thrown with the parse failure as
        // its cause. It gets response metadata but no error details.
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The code picks the exception type. For example, "InvalidParameterException" goes to
    // InvalidParameterExceptionDeserializer, while an unlisted or absent code falls through to the
    // generic exception below.
    when (errorDetails.code) {
        "ClientException" -> {
            val exception = ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "EntityDoesNotExistException" -> {
            val exception = EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "InvalidParameterException" -> {
            val exception = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ServiceException" -> {
            val exception = ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
    // For unrecognised codes, this fallback keeps the parsed message and metadata, so callers
    // still see the service's error text.
    val exception = DirectoryException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
