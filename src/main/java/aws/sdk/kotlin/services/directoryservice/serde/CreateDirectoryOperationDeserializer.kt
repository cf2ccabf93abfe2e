/*
 * Handles the HTTP response of CreateDirectory. deserialize checks the status first, and any
 * non-success response goes to throwCreateDirectoryError, which only ever throws. The body reader
 * below therefore sees only successful payloads and keeps just DirectoryId. The error path parses
 * the error code from the headers and body, picks the matching exception deserializer, and
 * attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateDirectoryResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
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

/**
 * Reads a CreateDirectory response, or throws the exception its error code maps to.
 */
public class CreateDirectoryOperationDeserializer : HttpDeserializer.NonStreaming<CreateDirectoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDirectoryResponse {
        // This check must come before any building because throwCreateDirectoryError returns
        // Nothing. For example, a 400 response never reaches the success builder.
        if (!call.response.status.isSuccess()) {
            throwCreateDirectoryError(context, call, payload)
        }
        val builder = CreateDirectoryResponse.Builder()
        if (payload != null) {
            deserializeCreateDirectoryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw.
 */
internal fun throwCreateDirectoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The code-specific deserializers and the metadata call get this wrapped call. The error code
    // itself is parsed from the original response headers and payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a base DirectoryException carrying the cause is thrown
    // with null error details, and no code-based mapping is attempted.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Maps the parsed code to its deserializer, which builds the exception from the same payload.
    // For example, "InvalidParameterException" goes to InvalidParameterExceptionDeserializer. Any
    // code not listed becomes a plain DirectoryException holding the parsed message.
    val ex: DirectoryException = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryLimitExceededException" -> DirectoryLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only DirectoryId is kept, and every other key in a success body is skipped.
 */
private fun deserializeCreateDirectoryOperationBody(builder: CreateDirectoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
