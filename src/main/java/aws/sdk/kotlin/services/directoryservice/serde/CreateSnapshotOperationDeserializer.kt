/*
 * Turns the HTTP response of a CreateSnapshot call into a CreateSnapshotResponse, or into a thrown
 * exception. The public deserializer checks the status first. A failed status goes to the error
 * helper, which parses the JSON error body and picks an exception class from its code. A
 * successful body is read field by field into a builder, and correctErrors and build then run on
 * that builder. Both paths parse the payload byte array they are given rather than reading the
 * body from the call again.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateSnapshotResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

private fun throwCreateSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The response is rebuilt around the bytes already read, and the copied call is what the
    // per-code deserializers receive, so they parse the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any exception while parsing the error envelope becomes a DirectoryException that wraps the
    // cause and carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Five known codes map to their own deserializers. Any other code, including a missing one,
    // falls back to a plain DirectoryException that carries the parsed message.
    val exception = when (errorDetails.code) {
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "SnapshotLimitExceededException" -> SnapshotLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
        }
     // Metadata is attached to whichever exception was chosen, so the known and fallback cases
     // both carry it when thrown.
     setAseErrorMetadata(exception, wrappedResponse, errorDetails)
     throw exception
}

private fun deserializeCreateSnapshotOperationBody(builder: CreateSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and a field's index is set by its order in
    // OBJ_DESCRIPTOR.
    val SNAPSHOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNAPSHOTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped, so {"SnapshotId":"s-1","Extra":5} sets snapshotId to "s-1" and
        // ignores Extra.
        while(true) {
            when (findNextFieldIndex()) {
                SNAPSHOTID_DESCRIPTOR.index -> builder.snapshotId = deserializeString()
            null -> break
            else -> skipValue()
            }
        }
    }
}

/**
 * Reads a CreateSnapshot response, or throws the exception its error code maps to.
 */
public class CreateSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<CreateSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSnapshotResponse {
        // throwCreateSnapshotError returns Nothing, so a failed status never reaches body parsing.
        if (!call.response.status.isSuccess()) {
            throwCreateSnapshotError(context, call, payload)
        }
        val builder = CreateSnapshotResponse.Builder()
        // With a null payload the builder stays empty, and correctErrors and build still run.
        if (payload != null) {
            deserializeCreateSnapshotOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
