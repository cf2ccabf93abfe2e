/*
 * Handles the GetSnapshotLimits HTTP response along two paths. A non-success status goes to
 * throwGetSnapshotLimitsError. That function parses the code and message, picks one of three
 * exception deserializers or a generic DirectoryException, attaches error metadata and throws. On
 * success, the JSON body's SnapshotLimits object is read in place by
 * deserializeSnapshotLimitsDocument, using the same deserializer as the outer object.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.GetSnapshotLimitsResponse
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
 * Reads a GetSnapshotLimits response, or throws the exception its error code maps to.
 */
public class GetSnapshotLimitsOperationDeserializer : HttpDeserializer.NonStreaming<GetSnapshotLimitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSnapshotLimitsResponse {
        // The status is checked before any body parsing, so an error body is never read as a
        // success response.
        if (!call.response.status.isSuccess()) {
            throwGetSnapshotLimitsError(context, call, payload)
        }
        val builder = GetSnapshotLimitsResponse.Builder()
        // A null payload on success gives a response with snapshotLimits unset.
        if (payload != null) {
            deserializeGetSnapshotLimitsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetSnapshotLimitsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers receive the wrapped call, so they and the metadata see the same
    // payload bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to parse the error itself is wrapped as a DirectoryException, with the original
    // exception as cause and no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Only ServiceException, ClientException and EntityDoesNotExistException get their own types
    // here. A code such as InvalidParameterException becomes a plain DirectoryException with the
    // parsed message.
    val ex: DirectoryException = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so the generic fallback also carries the
    // response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetSnapshotLimitsOperationBody(builder: GetSnapshotLimitsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SNAPSHOTLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnapshotLimits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNAPSHOTLIMITS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read with the same deserializer, so after it returns, the
                // outer loop continues at the next key of the top-level object.
                SNAPSHOTLIMITS_DESCRIPTOR.index -> builder.snapshotLimits = deserializeSnapshotLimitsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
