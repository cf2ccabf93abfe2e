/*
 * Turns the HTTP response of a CreateHybridAD call into either a CreateHybridAdResponse or a
 * thrown DirectoryException. The class checks the status code first. Failures go to the error
 * function, which parses the error details and picks a deserializer based on the error code.
 * Successes pass the JSON body to the body function, which fills a builder before it is built.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateHybridAdResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializer for CreateHybridAD operation.
 */
public class CreateHybridADOperationDeserializer : HttpDeserializer.NonStreaming<CreateHybridAdResponse> {
    /**
     * The error function's return type is Nothing, so it always throws and the body parsing below
     * runs only for success statuses.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateHybridAdResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateHybridAdError(context, call, payload)
        }

        val builder = CreateHybridAdResponse.Builder()
        // With a null payload no fields are read, so directoryId stays unset and correctErrors
        // still runs before build.
        if (payload != null) deserializeCreateHybridADOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwCreateHybridAdError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Per-code deserializers and the metadata step receive a copy of the response that carries the
    // payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error details cannot be parsed, a generic DirectoryException wrapping the parse
    // failure is thrown, with response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Each listed code picks its own exception deserializer; for example "ClientException" uses
    // ClientExceptionDeserializer. Any other or absent code falls back to a plain
    // DirectoryException holding the parsed message.
    val e: DirectoryException = when (errorDetails.code) {
        "ADAssessmentLimitExceededException" -> AdAssessmentLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryLimitExceededException" -> DirectoryLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            DirectoryException(errorDetails.message)
        }
    }

    // Metadata is attached after selection, so exceptions from every branch carry the wrapped
    // response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateHybridADOperationBody(builder: CreateHybridAdResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.apply {
        // Only DirectoryId is described, so it is the only key copied into the builder.
        val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DIRECTORYID_DESCRIPTOR)
        }

        deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex returns null at the end of the object and some other value
                // for keys that are not described. skipValue discards those keys. For example,
                // {"DirectoryId":"d-1","Extra":5} sets directoryId to "d-1" and ignores Extra.
                when (findNextFieldIndex()) {
                    DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
}
