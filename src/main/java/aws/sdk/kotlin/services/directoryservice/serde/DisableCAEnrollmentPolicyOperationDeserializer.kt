/*
 * Turns the HTTP response of the disable-CA-enrollment-policy call into either an empty
 * DisableCaEnrollmentPolicyResponse or a thrown exception. deserialize checks the status first and
 * hands any failure to throwDisableCaEnrollmentPolicyError. That function reads the error code
 * from the headers and payload, then picks a matching exception deserializer. The payload arrives
 * already read, so the error path reattaches it to a copied call instead of reading the body
 * again.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.DisableCaEnrollmentPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableCAEnrollmentPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DisableCaEnrollmentPolicyResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DisableCaEnrollmentPolicyResponse {
        // Only 2xx statuses go on; every other status ends in the error function, which never
        // returns. On success the payload is not read at all.
        if (!call.response.status.isSuccess()) throw throwDisableCaEnrollmentPolicyError(context, call, payload)

        val builder = DisableCaEnrollmentPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDisableCaEnrollmentPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body has already been consumed into payload, so the response is rebuilt around those
    // bytes inside a copied call, and each error deserializer below reads from that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If parsing the code and message throws, a generic DirectoryException is thrown instead,
        // keeping the cause and the response metadata.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException(message = "Failed to parse response as 'awsJson1_1' error", cause = ex).also {
            it.setAseErrorMetadata(wrappedCall.response)
        }
    }

    // Codes are matched as exact strings. For example, "DisableAlreadyInProgressException" goes to
    // its own deserializer, while an absent code or an unlisted one such as "ThrottlingException"
    // falls to the base type.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DisableAlreadyInProgressException" -> DisableAlreadyInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            // fallback to base exception type but use deserialized error message
            DirectoryException(errorDetails.message)
        }
    }

    // add error metadata to exception before throwing
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
