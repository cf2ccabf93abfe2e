/*
 * Turns the HTTP reply to the EnableDirectoryDataAccess call into a response object or a thrown
 * error. deserialize checks the status first and passes any non-success reply to
 * throwEnableDirectoryDataAccessError, which never returns, so the builder is reached only on
 * success. The error path reads the error code, picks the matching exception deserializer,
 * attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.EnableDirectoryDataAccessResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableDirectoryDataAccessOperationDeserializer : HttpDeserializer.NonStreaming<EnableDirectoryDataAccessResponse> {

    /**
     * A successful reply yields a response with no fields read from the payload, so a null or
     * empty payload is fine here.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableDirectoryDataAccessResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwEnableDirectoryDataAccessError(context, call, payload)
        }
        val builder = EnableDirectoryDataAccessResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwEnableDirectoryDataAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped with those bytes and the
    // call is copied, which lets each per-code deserializer read the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes match exactly; an unknown or absent code falls to a generic DirectoryException with
    // the parsed message, e.g. "ThrottlingException" becomes DirectoryException.
    val exception = when (errorDetails.code) {

        "DirectoryInDesiredStateException" -> DirectoryInDesiredStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> DirectoryException(errorDetails.message)
    }

    // Metadata is attached after the choice so that both specific and generic exceptions carry the
    // parsed details and the response.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
