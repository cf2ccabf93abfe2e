/*
 * Handles the HTTP response of DescribeDirectories. deserialize sends any non-success status to
 * throwDescribeDirectoriesError, which parses the error code, picks the matching exception
 * deserializer or the base DirectoryException, attaches response metadata and throws. For
 * successful bodies, the private reader collects the DirectoryDescriptions list, each element
 * handed to deserializeDirectoryDescriptionDocument, along with NextToken. The builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDirectoriesResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryDescription
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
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

/**
 * Reads a DescribeDirectories response, or throws the exception its error code maps to.
 */
public class DescribeDirectoriesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDirectoriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDirectoriesResponse {
        // This check comes first because throwDescribeDirectoriesError returns Nothing, so the
        // builder code runs only on success.
        if (!call.response.status.isSuccess()) {
            throwDescribeDirectoriesError(context, call, payload)
        }
        val builder = DescribeDirectoriesResponse.Builder()
        if (payload != null) {
            deserializeDescribeDirectoriesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw.
 */
internal fun throwDescribeDirectoriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Downstream deserializers and the metadata get the wrapped call, while the error code is
    // parsed from the original response.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a base DirectoryException carrying the cause is thrown
    // with null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, the code "InvalidNextTokenException" is built by its own deserializer from the
    // same payload. A code not listed falls back to a plain DirectoryException with the parsed
    // message.
    val ex: DirectoryException = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    // Metadata is attached before the throw, whichever branch produced the exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body into the builder, and keys other than DirectoryDescriptions and NextToken
 * are skipped.
 */
private fun deserializeDescribeDirectoriesOperationBody(builder: DescribeDirectoriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DirectoryDescriptions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYDESCRIPTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is built nested inside the struct loop and then assigned whole. An
                // empty array gives an empty list, not null.
                DIRECTORYDESCRIPTIONS_DESCRIPTOR.index -> builder.directoryDescriptions = deserializer.deserializeList(DIRECTORYDESCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DirectoryDescription>()
                    while (hasNextElement()) {
                        // A null entry in the array stops the read with a DeserializationException
                        // instead of being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeDirectoryDescriptionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'DirectoryDescriptions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // NextToken is copied as a plain string, and when it is absent the builder keeps
                // what it had.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
