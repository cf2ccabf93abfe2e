/*
 * Turns the HTTP response of a conditional-forwarder delete into either an empty
 * DeleteConditionalForwarderResponse or a thrown exception.
 * DeleteConditionalForwarderOperationDeserializer checks the status first and sends any
 * non-success call to throwDeleteConditionalForwarderError. That function parses the error code
 * from the headers and payload and picks a per-code exception deserializer. A success body is
 * never read, so the response carries no fields from the wire.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteConditionalForwarderResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConditionalForwarderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConditionalForwarderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConditionalForwarderResponse {
        // A non-success status never returns from here, because the throw function is declared
        // Nothing, so the builder below runs only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwDeleteConditionalForwarderError(context, call, payload)
        }

        val builder = DeleteConditionalForwarderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteConditionalForwarderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers get a call whose response is rebuilt around the payload bytes
    // passed in, so they and the error metadata work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, the parse failure becomes the cause of a
        // generic DirectoryException, which is thrown with null error details because none were
        // recovered.
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unknown or missing error codes fall back to the generic service exception
    // Matching is exact and case-sensitive.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // The per-code exceptions and the fallback both receive the wrapped response and the parsed
    // details before they are thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
