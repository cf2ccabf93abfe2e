/*
 * Turns the HTTP result of a DisableRadius call into an empty DisableRadiusResponse or a thrown
 * exception. deserialize checks the status first. A failing status hands control to
 * throwDisableRadiusError, which never returns, so the builder is reached only on success. The
 * error path reads the error code from the headers and payload, picks a matching exception
 * deserializer, and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.DisableRadiusResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Utility functions for deserializing responses for the `DisableRadius` operation

class DisableRadiusOperationDeserializer : HttpDeserializer.NonStreaming<DisableRadiusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableRadiusResponse {
        val response = call.response
        // Any non-success status goes to the error path. On success no field is read from the
        // payload; the response is built empty.
        if (!response.status.isSuccess()) {
            throwDisableRadiusError(context, call, payload)
        }

        val builder = DisableRadiusResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

@OptIn(InternalApi::class)
internal fun throwDisableRadiusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes, passed in separately, are put back on the response so the exception
    // deserializers and the metadata step receive them with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code not listed here, including a missing one, falls back to a plain DirectoryException
    // that carries the parsed message.
    val e = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
