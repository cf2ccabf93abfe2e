/*
 * Turns the HTTP result of an EnableCaEnrollmentPolicy call into either a response object or a
 * thrown exception. deserialize checks the status first. A non-success status hands control to
 * throwEnableCaEnrollmentPolicyError, which never returns, so the builder code runs only on
 * success. The error path reads the error code from the headers and payload, picks a per-code
 * exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.EnableCaEnrollmentPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableCAEnrollmentPolicyOperationDeserializer : HttpDeserializer.NonStreaming<EnableCaEnrollmentPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableCaEnrollmentPolicyResponse {
        // The error function's return type is Nothing, so a failing status always ends here with
        // an exception.
        if (!call.response.status.isSuccess()) throwEnableCaEnrollmentPolicyError(context, call, payload)
        // The success payload is never read; the response comes from a fresh builder.
        val builder = EnableCaEnrollmentPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwEnableCaEnrollmentPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // This copy carries the given payload bytes. It, not the original call, is passed to every
    // exception deserializer and to the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a plain DirectoryException wrapping the cause is
        // thrown at once. Its metadata comes from the response alone, with no error details.
        val base = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(base, wrappedCall.response, null)
        throw base
    }

    // Each listed code maps to its own deserializer; for example "ServiceException" goes to
    // ServiceExceptionDeserializer. Any other code falls to else and yields a DirectoryException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EnableAlreadyInProgressException" -> EnableAlreadyInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityAlreadyExistsException" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}
