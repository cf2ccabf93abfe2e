/*
 * Turns the HTTP response of a directory delete into a DeleteDirectoryResponse or a thrown
 * exception. On success, DeleteDirectoryOperationDeserializer fills a builder from the JSON body
 * through deserializeDeleteDirectoryOperationBody, which reads only DirectoryId. On any other
 * status, throwDeleteDirectoryError parses the error code and maps ServiceException,
 * ClientException and EntityDoesNotExistException to their own deserializers. Every other code
 * becomes a plain DirectoryException.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteDirectoryResponse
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

class DeleteDirectoryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDirectoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDirectoryResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteDirectoryError(context, call, payload)
        }

        val builder = DeleteDirectoryResponse.Builder()
        // A null payload skips parsing, which leaves directoryId unset in the built response.
        if (payload != null) {
            deserializeDeleteDirectoryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The function is declared Nothing, and each path through it ends in a throw.
 */
internal fun throwDeleteDirectoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Error parsing reads the original response headers; a failure here is wrapped in a
    // DirectoryException that carries no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unknown or missing error codes fall back to the generic service exception
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteDirectoryOperationBody(builder: DeleteDirectoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of a known descriptor, null once the object ends,
        // and anything else for an unknown key. skipValue consumes unknown keys so that extra
        // fields cannot stall the loop; for example, {"DirectoryId":"d-1","Extra":5} sets
        // directoryId to "d-1" and skips Extra.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
