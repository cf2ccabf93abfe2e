/*
 * Turns the HTTP reply to the EnableLDAPS call into an EnableLdapsResponse or a thrown exception.
 * deserialize hands any non-success status to throwEnableLdapsError, whose Nothing return type
 * means the builder below runs only for success. That function parses the error code, maps it to
 * one of eight specific exception deserializers or a generic DirectoryException, sets error
 * metadata and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.EnableLdapsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableLDAPSOperationDeserializer : HttpDeserializer.NonStreaming<EnableLdapsResponse> {

    /**
     * Success carries no data fields, so the payload is not read on this path.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableLdapsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwEnableLdapsError(context, call, payload)
        }
        val builder = EnableLdapsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path throws. Even a reply whose error body cannot be parsed becomes a DirectoryException
 * that wraps the parse failure, and it gets response metadata with no error details.
 */
internal fun throwEnableLdapsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call holds the rewrapped response, so every per-code deserializer below sees the
    // already-read payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // A case-sensitive exact match on the code. For example, "InvalidLDAPSStatusException" goes to
    // InvalidLdapsStatusExceptionDeserializer, and any other string or a null code gives
    // DirectoryException.
    val exception = when (errorDetails.code) {

        "InvalidLDAPSStatusException" -> InvalidLdapsStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoAvailableCertificateException" -> NoAvailableCertificateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> DirectoryException(errorDetails.message)
    }

    // Runs for both the matched and the fallback exception, so both carry the parsed code and
    // message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
