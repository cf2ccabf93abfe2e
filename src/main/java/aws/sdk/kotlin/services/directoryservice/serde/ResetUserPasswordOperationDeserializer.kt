/*
 * Turns a ResetUserPassword HTTP response into a result or a thrown exception. A success status
 * returns an empty ResetUserPasswordResponse and leaves the payload unread. Any other status goes
 * to throwResetUserPasswordError. That function parses the error code and picks one of six listed
 * exception deserializers, or a generic DirectoryException. It attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.ResetUserPasswordResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResetUserPasswordOperationDeserializer : HttpDeserializer.NonStreaming<ResetUserPasswordResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetUserPasswordResponse {
        if (!call.response.status.isSuccess()) {
            // The call returns Nothing, so control past this if is reached only when the status
            // counts as success.
            throwResetUserPasswordError(context, call, payload)
        }
        val builder = ResetUserPasswordResponse.Builder()
        // The response is built without the payload, so a success body has no effect on the
        // result.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwResetUserPasswordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the byte payload and placed in a copied call, so each
    // exception deserializer below gets a response whose body it can read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code and message are parsed from the original headers and payload. A parse failure
        // is caught just below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failed parse becomes a DirectoryException that wraps the cause and carries response
        // metadata with null error details. It is thrown without reaching the code match.
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // An exact string match chooses the deserializer. For example, "UserDoesNotExistException"
    // gets its own exception type. An unlisted code such as "AccessDeniedException", which is
    // handled for ShareDirectory, falls back to DirectoryException here.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UserDoesNotExistException" -> UserDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    // Every exception from the when, fallback included, gets the response and parsed details
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
