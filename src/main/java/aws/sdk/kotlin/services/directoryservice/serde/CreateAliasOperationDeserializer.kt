/*
 * Turns the HTTP response of a CreateAlias call into either a CreateAliasResponse or a thrown
 * exception. CreateAliasOperationDeserializer.deserialize checks the status first. A non-success
 * status goes to throwCreateAliasError, which never returns. A success status feeds the optional
 * JSON payload to deserializeCreateAliasOperationBody, which fills a builder that is then built.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateAliasResponse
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

/**
 * Reads the error code from the headers and payload, then picks a typed exception by that code;
 * codes not listed fall back to a plain DirectoryException carrying the service message.
 */
internal fun throwCreateAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call, not the original, is passed on so each error deserializer and the metadata
    // step work from the payload bytes given here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself can't be parsed, a DirectoryException wrapping the cause is thrown
    // instead, with null error details attached.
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
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Attaches the response and parsed error details to whichever exception was chosen, before it
    // is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateAliasOperationBody(builder: CreateAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
    }

    // findNextFieldIndex yields the index of the next known field, or null at the end of the
    // object, and unknown keys are skipped. For example,
    // {"Alias":"corp","DirectoryId":"d-1","Extra":5} sets alias and directoryId and ignores Extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeString()
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Operation HTTP response deserializer for CreateAlias.
 */
public class CreateAliasOperationDeserializer : HttpDeserializer.NonStreaming<CreateAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAliasResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateAliasError(context, call, payload)
        }
        val builder = CreateAliasResponse.Builder()
        // A null payload leaves both fields unset rather than failing.
        if (payload != null) {
            deserializeCreateAliasOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
