/*
 * Turns the HTTP response of a DescribeSharedDirectories call into either a
 * DescribeSharedDirectoriesResponse or a thrown exception. deserialize checks the status first: a
 * non-success status goes to throwDescribeSharedDirectoriesError, which never returns. Otherwise
 * the JSON body, if any, is read into a response builder by
 * deserializeDescribeSharedDirectoriesOperationBody before correctErrors and build run. A null
 * payload yields a response built from an untouched builder.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.SharedDirectory
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeSharedDirectoriesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSharedDirectoriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSharedDirectoriesResponse {
        // throwDescribeSharedDirectoriesError returns Nothing, so on failure control never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) {
            throwDescribeSharedDirectoriesError(context, call, payload)
        }
        val builder = DescribeSharedDirectoriesResponse.Builder()

        if (payload != null) {
            deserializeDescribeSharedDirectoriesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeSharedDirectoriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload bytes, so the exception deserializers and
    // setAseErrorMetadata work from the same body that was read here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic DirectoryException is thrown with the parse
    // failure as its cause and with error metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The service's error code picks a matching exception deserializer; any code not listed here
    // falls back to a plain DirectoryException carrying the message from the error body.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    // Metadata is attached after construction, so it is set the same way for both the known
    // exception types and the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeSharedDirectoriesOperationBody(builder: DescribeSharedDirectoriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SHAREDDIRECTORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SharedDirectories"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SHAREDDIRECTORIES_DESCRIPTOR)
    }
    // Fields are read in whatever order they appear in the JSON; findNextFieldIndex returns null
    // at the end of the object, which ends the loop, and keys not described here are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is rebuilt from scratch, so the last SharedDirectories key in the body
                // wins if the key repeats.
                SHAREDDIRECTORIES_DESCRIPTOR.index -> builder.sharedDirectories = deserializer.deserializeList(SHAREDDIRECTORIES_DESCRIPTOR) {
                    val col0 = mutableListOf<SharedDirectory>()
                    while (hasNextElement()) {
                        // A null element is rejected: for a list holding one object followed by
                        // null, the first element is added and the second throws
                        // DeserializationException.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'SharedDirectories'.")
                        }
                        // Each element is parsed by deserializeSharedDirectoryDocument from the
                        // same deserializer, which moves past that element.
                        col0.add(deserializeSharedDirectoryDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
