/*
 * Turns a DisableLDAPS HTTP response into a DisableLdapsResponse or a thrown exception. The
 * deserializer checks the status first, and any non-success status sends the call and payload to
 * throwDisableLdapsError, which never returns. On success the payload is not read at all and an
 * empty response is built. The error path parses the error code and message, picks a per-code
 * exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.DisableLdapsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableLDAPSOperationDeserializer : HttpDeserializer.NonStreaming<DisableLdapsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableLdapsResponse {
        // A non-success status never reaches the builder, because throwDisableLdapsError is typed
        // Nothing and always throws.
        if (!call.response.status.isSuccess()) {
            throwDisableLdapsError(context, call, payload)
        }
        // No field of the success body is read here, so the payload is ignored on this path.
        val builder = DisableLdapsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDisableLdapsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload, so the per-code deserializers and the error metadata
    // see the same body bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be parsed, the parse failure becomes the cause of a
    // generic DirectoryException that has no parsed error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings. An unknown or absent code falls to a generic
    // DirectoryException carrying the parsed message, so a code such as ThrottlingException lands
    // in else.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidLDAPSStatusException" -> InvalidLdapsStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every branch, including the else
    // fallback, carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
