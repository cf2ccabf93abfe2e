/*
 * Turns the HTTP response of a CreateTrust call into a CreateTrustResponse, or into a thrown
 * exception. The deserializer sends a failed status to the error helper. That helper parses the
 * JSON error envelope, chooses an exception by its code, attaches response metadata and throws. On
 * success, the body helper copies TrustId into a builder, and correctErrors then runs before
 * build. All parsing works on the payload bytes passed in, not on the call's body.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateTrustResponse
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

internal class CreateTrustOperationDeserializer : HttpDeserializer.NonStreaming<CreateTrustResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTrustResponse {
            // The error helper's return type is Nothing, so the lines below run only for a
            // successful status.
            if (!call.response.status.isSuccess()) throwCreateTrustError(context, call, payload)
            val builder = CreateTrustResponse.Builder()
            // A null payload skips body parsing, and the response is built from an empty builder.
            if (payload != null) deserializeCreateTrustOperationBody(builder, payload)
            builder.correctErrors()
            return builder.build()
        }
}

private fun throwCreateTrustError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The copied call carries a response rebuilt around the same payload, and the per-code
    // deserializers read from that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers come from the original response, and a parse failure becomes a
        // DirectoryException wrapping the cause with no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Six known codes each have their own deserializer. An unmatched or absent code falls back to
    // DirectoryException with the parsed message.
    val exception = when (errorDetails.code) {
            "EntityAlreadyExistsException" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
        }
     // Metadata is set on the chosen exception before it is thrown, whichever branch produced it.
     setAseErrorMetadata(exception, wrappedResponse, errorDetails)
     throw exception
}

private fun deserializeCreateTrustOperationBody(builder: CreateTrustResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TRUSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUSTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. Keys other than TrustId are
        // skipped, so extra fields in the response do not fail parsing.
        while(true) {
            when (findNextFieldIndex()) {
                // {"TrustId":"t-1"} sets trustId to "t-1". If the key is missing, trustId keeps
                // the builder's unset value.
                TRUSTID_DESCRIPTOR.index -> builder.trustId = deserializeString()
            null -> break
            else -> skipValue()
            }
        }
    }
}
