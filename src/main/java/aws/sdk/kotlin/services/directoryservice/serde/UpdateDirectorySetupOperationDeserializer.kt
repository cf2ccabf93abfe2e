/*
 * Handles the HTTP response of UpdateDirectorySetup. On a success status it returns an empty
 * response and never reads the payload. On any other status it hands off to
 * throwUpdateDirectorySetupError, which returns Nothing. That function reads the error code, picks
 * the matching exception deserializer, attaches error metadata, and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.UpdateDirectorySetupResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Operation HTTP response deserializer for UpdateDirectorySetup; the success body holds no members.
 */
public class UpdateDirectorySetupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDirectorySetupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDirectorySetupResponse {
        // This check has to come first: a failing status leaves through a throw and never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) {
            throwUpdateDirectorySetupError(context, call, payload)
        }
        val builder = UpdateDirectorySetupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateDirectorySetupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are wrapped back into the response and the call is copied, so the per-code
    // deserializers and the metadata step all see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error details cannot be parsed, a generic DirectoryException that keeps the cause is
    // thrown. It carries the response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matching is on exact code strings, and every branch yields a DirectoryException. Any code
    // not listed here falls back to a plain DirectoryException that carries the parsed message.
    val ex: DirectoryException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryInDesiredStateException" -> DirectoryInDesiredStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotLimitExceededException" -> SnapshotLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Metadata is attached after the branch runs, so the fallback and the typed exceptions receive
    // the same response and details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
