/*
 * Splits DescribeRegions replies by HTTP status. Non-success replies go to
 * throwDescribeRegionsError, which buffers the payload into a copied call, parses the error code,
 * and maps it to one of seven exception deserializers or a generic DirectoryException. Success
 * bodies are walked field by field; the RegionsDescription array is built element by element, each
 * entry handed to deserializeRegionDescriptionDocument on the same JsonDeserializer, so both share
 * one reader position.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeRegionsResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.RegionDescription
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
 * Reads a DescribeRegions response, or throws the exception its error code maps to.
 */
public class DescribeRegionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRegionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRegionsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeRegionsError(context, call, payload)
        }
        val builder = DescribeRegionsResponse.Builder()
        // Without a body the builder gets no fields from JSON, but correctErrors and build still
        // run.
        if (payload != null) {
            deserializeDescribeRegionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeRegionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read into a ByteArray, so the response is copied with those bytes as
    // its body for the per-code deserializers to read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Mapping is by exact code string; for example "InvalidNextTokenException" goes to its own
    // deserializer, while an unrecognized code yields a plain DirectoryException with the parsed
    // message.
    val ex: DirectoryException = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeRegionsOperationBody(builder: DescribeRegionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REGIONSDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RegionsDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGIONSDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labeled loop lets the null case, meaning the object has no more fields, leave the
        // while without leaving deserializeStruct; unknown field names fall to skipValue so they
        // are stepped over.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REGIONSDESCRIPTION_DESCRIPTOR.index -> builder.regionsDescription = deserializer.deserializeList(REGIONSDESCRIPTION_DESCRIPTOR) {
                    val col0 = mutableListOf<RegionDescription>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected, failing the whole response
                        // rather than dropping the entry; for [{…}, null] the first region is
                        // parsed and then the exception is thrown.
                        val el0 = if (nextHasValue()) {
                            deserializeRegionDescriptionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'RegionsDescription'.")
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
