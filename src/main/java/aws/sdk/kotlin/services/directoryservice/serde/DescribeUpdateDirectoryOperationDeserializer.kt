/*
 * Builds a DescribeUpdateDirectoryResponse from an HTTP call, or throws a service exception when
 * the status is not a success. On success, the JSON body is read into a builder when a payload is
 * present, and the builder goes through correctErrors before build. On failure,
 * throwDescribeUpdateDirectoryError parses the error code, picks a typed exception deserializer
 * for that code, attaches error metadata to the result and throws it. The body reader fills
 * NextToken and a list of update entries and skips any other keys.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeUpdateDirectoryResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.UpdateInfoEntry
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeUpdateDirectoryOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUpdateDirectoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUpdateDirectoryResponse {
        // The error function returns Nothing, so every line after this one runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeUpdateDirectoryError(context, call, payload)
        val builder = DescribeUpdateDirectoryResponse.Builder()
        // With a null payload every field stays unset, but the builder still goes through
        // correctErrors.
        if (payload != null) {
            deserializeDescribeUpdateDirectoryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeUpdateDirectoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload that has already been read, so the per-code
    // deserializers and the metadata see those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers cannot be parsed, a generic DirectoryException wrapping the
    // cause is thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly; any code not listed falls through to a plain DirectoryException
    // that carries the parsed message.
    val ex: DirectoryException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Metadata is attached to both the typed and the generic exception before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeUpdateDirectoryOperationBody(builder: DescribeUpdateDirectoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val UPDATEACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UpdateActivities"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(UPDATEACTIVITIES_DESCRIPTOR)
    }
    // findNextFieldIndex gives the index of the next known key and null at the end of the object,
    // which ends the loop; unknown keys are passed to skipValue, so extra response fields do not
    // break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // List elements are read with the outer deserializer, which is passed to
                // deserializeUpdateInfoEntryDocument for each entry.
                UPDATEACTIVITIES_DESCRIPTOR.index -> builder.updateActivities = deserializer.deserializeList(UPDATEACTIVITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<UpdateInfoEntry>()
                    while (hasNextElement()) {
                        // A JSON null inside UpdateActivities is rejected instead of being added;
                        // for example, [{...}, null] throws a DeserializationException on the
                        // second element.
                        val el0 = if (nextHasValue()) {
                            deserializeUpdateInfoEntryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'UpdateActivities'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
