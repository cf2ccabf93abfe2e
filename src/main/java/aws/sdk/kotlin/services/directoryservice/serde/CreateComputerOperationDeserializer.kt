/*
 * Turns the HTTP response of a CreateComputer call into a CreateComputerResponse or a thrown
 * exception. deserialize routes non-success statuses to throwCreateComputerError, which always
 * throws. Otherwise it hands any payload to deserializeCreateComputerOperationBody before
 * building. The error path maps eight service error codes to their own exception deserializers and
 * falls back to DirectoryException for any other code.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateComputerResponse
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

class CreateComputerOperationDeserializer : HttpDeserializer.NonStreaming<CreateComputerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateComputerResponse {
        val response = call.response

        // The status check comes first, so an error body is never read as a
        // CreateComputerResponse.
        if (!response.status.isSuccess()) {
            throwCreateComputerError(context, call, payload)
        }

        val builder = CreateComputerResponse.Builder()
        // With a null payload the builder stays empty, and only correctErrors and build run.
        payload?.let { deserializeCreateComputerOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateComputerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers and the metadata step receive this wrapped call so they read from
    // the same payload bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure of the error body becomes a DirectoryException with the cause attached and
    // null error details, so the code-based choice below is skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // wrap de-serialization error
        val wrapper = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        wrapper.setAseErrorMetadata(wrappedCall.response, null)
        throw wrapper
    }

    val ex = when (errorDetails.code) {
        "EntityAlreadyExistsException" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthenticationFailedException" -> AuthenticationFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // The chosen exception gets the wrapped response and parsed details as metadata before it is
    // thrown; the unmatched-code fallback carries only the service message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateComputerOperationBody(builder: CreateComputerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPUTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Computer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTER_DESCRIPTOR)
    }

    // Only the Computer key is read, as a nested object handed to deserializeComputerDocument with
    // the same deserializer. Any other key is skipped, and the loop ends when findNextFieldIndex
    // returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTER_DESCRIPTOR.index -> builder.computer = deserializeComputerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
