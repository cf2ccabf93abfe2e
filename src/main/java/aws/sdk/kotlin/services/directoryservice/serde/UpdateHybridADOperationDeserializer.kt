/*
 * Turns an UpdateHybridAD HTTP response into either an UpdateHybridAdResponse or a thrown
 * exception. A successful status goes to the body parser, which fills a builder field by field.
 * Any other status goes to the error function, which reads the error code and hands off to the
 * matching exception deserializer. The error function returns Nothing, so on failure the
 * response-building code never runs.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.UpdateHybridAdResponse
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

class UpdateHybridADOperationDeserializer : HttpDeserializer.NonStreaming<UpdateHybridAdResponse> {
    /**
     * Because the error function always throws, builder code below the status check runs only for
     * success responses. A null payload yields a response with no fields set.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateHybridAdResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateHybridAdError(context, call, payload)
        }

        val builder = UpdateHybridAdResponse.Builder()
        payload?.let { deserializeUpdateHybridADOperationBody(builder, it) }

        // correctErrors runs before build so that build sees the builder after correction.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateHybridAdError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Wraps the response with the already-read payload so the per-error deserializers, and the
    // metadata, can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, a generic DirectoryException is thrown with
    // metadata but no parsed details.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
            .let { throw it }
    }

    // The error code selects a typed exception deserializer. Any unlisted code becomes a generic
    // DirectoryException that carries the parsed message.
    val err = when (details.code) {
        "ADAssessmentLimitExceededException" -> AdAssessmentLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(details.message)
    }

    // Parsed error details and the response are attached to whichever exception was chosen before
    // it is thrown.
    setAseErrorMetadata(err, wrappedResponse, details)
    throw err
}

internal fun deserializeUpdateHybridADOperationBody(builder: UpdateHybridAdResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssessmentId"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Unknown fields are skipped, so extra keys in the response do not cause an error.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENTID_DESCRIPTOR.index -> builder.assessmentId = deserializeString()
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
