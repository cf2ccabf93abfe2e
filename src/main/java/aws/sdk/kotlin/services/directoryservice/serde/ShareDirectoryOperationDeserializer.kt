/*
 * Turns a ShareDirectory HTTP response into a ShareDirectoryResponse or a thrown exception. A
 * success status builds the response and, when a payload exists, reads SharedDirectoryId from it.
 * Any other status goes to throwShareDirectoryError. That function parses the error code and maps
 * one of seven listed codes to its own exception deserializer, and any other code to
 * DirectoryException. It attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.ShareDirectoryResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ShareDirectoryOperationDeserializer : HttpDeserializer.NonStreaming<ShareDirectoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ShareDirectoryResponse {
        // throwShareDirectoryError returns Nothing, so the body parsing below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwShareDirectoryError(context, call, payload)
        }
        val builder = ShareDirectoryResponse.Builder()
        // A null payload is allowed: the response is then built with sharedDirectoryId unset
        // instead of failing.
        if (payload != null) {
            deserializeShareDirectoryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Turns a non-success response into an exception and always throws, either from the parse-failure
 * branch or at the end.
 */
private fun throwShareDirectoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The byte payload is rewrapped into the response and the call is copied with it, so the
    // exception deserializers below receive a response that still carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, a DirectoryException wrapping the cause is thrown
        // here, with null error details and without consulting the code table.
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code must match one of these strings exactly. For example, "OrganizationsException" has
    // its own deserializer, while an unlisted code such as "DirectoryUnavailableException", which
    // is handled for RemoveIpRoutes, becomes a plain DirectoryException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OrganizationsException" -> OrganizationsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    // Error metadata is set on the chosen exception whichever branch produced it, just before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body into the caller's builder. Only SharedDirectoryId is registered, and
 * every other key is skipped.
 */
private fun deserializeShareDirectoryOperationBody(builder: ShareDirectoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SHAREDDIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedDirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREDDIRECTORYID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop stops only when findNextFieldIndex returns null at the end of the object.
            // Keys outside the descriptor go to skipValue so that parsing continues.
            when (findNextFieldIndex()) {
                SHAREDDIRECTORYID_DESCRIPTOR.index -> builder.sharedDirectoryId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
