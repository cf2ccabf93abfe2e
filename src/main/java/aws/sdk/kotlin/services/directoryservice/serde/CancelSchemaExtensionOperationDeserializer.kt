/*
 * Turns a CancelSchemaExtension HTTP response into either an empty response object or a thrown
 * exception. Success statuses produce a response built with no fields read from the body. Any
 * other status goes to throwCancelSchemaExtensionError, which reads the error code and dispatches
 * to the matching per-error deserializer.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CancelSchemaExtensionResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelSchemaExtensionOperationDeserializer : HttpDeserializer.NonStreaming<CancelSchemaExtensionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelSchemaExtensionResponse {
        val response = call.response
        // throwCancelSchemaExtensionError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) throwCancelSchemaExtensionError(context, call, payload)
        val builder = CancelSchemaExtensionResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelSchemaExtensionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload is reattached to a copy of the call so the error deserializers and the error
    // metadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body or headers can't be parsed, a generic DirectoryException wraps the
        // cause, with null error details in its metadata.
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    when(errorDetails.code) {
        "ServiceException" -> throw ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "ClientException" -> throw ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "EntityDoesNotExistException" -> throw EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
    }

    // Codes not listed above, including a null code, match no branch and fall through to a generic
    // DirectoryException carrying the parsed message.
    throw DirectoryException(errorDetails.message)
        .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}
