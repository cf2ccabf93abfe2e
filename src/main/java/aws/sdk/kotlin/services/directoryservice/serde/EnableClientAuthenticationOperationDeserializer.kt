/*
 * Maps the HTTP result of an EnableClientAuthentication call to a response or an exception. A
 * success status yields a response built from an empty builder. Any other status goes to
 * throwEnableClientAuthenticationError, which always throws. That function parses the error code
 * and builds the matching service exception through a per-code deserializer, or a generic
 * DirectoryException, then attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.EnableClientAuthenticationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class EnableClientAuthenticationOperationDeserializer : HttpDeserializer.NonStreaming<EnableClientAuthenticationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableClientAuthenticationResponse {
        // Because the called function returns Nothing, the builder below is reached only on
        // success.
        if (!call.response.status.isSuccess()) throwEnableClientAuthenticationError(context, call, payload)
        val builder = EnableClientAuthenticationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwEnableClientAuthenticationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Every later step uses wrappedCall, a copy of the call whose response carries the payload
    // bytes passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure throws at once, with metadata set from the response alone because there
        // are no error details.
        val base = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(base, wrappedCall.response, null)
        throw base
    }

    // Seven codes have dedicated deserializers; for example "NoAvailableCertificateException"
    // selects NoAvailableCertificateExceptionDeserializer. An unlisted code produces a
    // DirectoryException from the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClientAuthStatusException" -> InvalidClientAuthStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoAvailableCertificateException" -> NoAvailableCertificateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}
