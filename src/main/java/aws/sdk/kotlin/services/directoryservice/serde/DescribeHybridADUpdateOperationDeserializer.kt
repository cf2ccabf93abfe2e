/*
 * Turns the HTTP reply of the hybrid AD update describe call into either a
 * DescribeHybridAdUpdateResponse or a thrown DirectoryException subtype. deserialize checks the
 * status first and sends any non-success reply to throwDescribeHybridAdUpdateError. Successful
 * replies go through deserializeDescribeHybridADUpdateOperationBody, which fills a response
 * builder field by field from the JSON body before the builder is built.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeHybridAdUpdateResponse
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

internal class DescribeHybridADUpdateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeHybridAdUpdateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeHybridAdUpdateResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwDescribeHybridAdUpdateError(context, call, payload) }
        val builder = DescribeHybridAdUpdateResponse.Builder()

        // A null payload is accepted on success: the body step is skipped and the response is
        // built from an empty builder, so nextToken and updateActivities stay unset.
        payload?.let { deserializeDescribeHybridADUpdateOperationBody(builder, it) }

        builder.correctErrors();

        return builder.build()
    }
}

internal fun throwDescribeHybridAdUpdateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so it is put back onto a copied response; that
    // copied call is what each per-code deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure becomes the cause and is
        // thrown at once, with metadata set but no error details.
        val cause = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        cause.setAseErrorMetadata(wrappedCall.response, null)
        throw cause
    }

    // The code string picks the exception deserializer; for example "InvalidParameterException"
    // yields InvalidParameterExceptionDeserializer's result, while a null or unrecognized code
    // falls back to a plain DirectoryException carrying only the parsed message.
    val err: DirectoryException = when (errorDetails.code) {
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDescribeHybridADUpdateOperationBody(builder: DescribeHybridAdUpdateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val UPDATEACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UpdateActivities"))
    // Field indices follow the order fields are added here, and the when below matches on those
    // indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(UPDATEACTIVITIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                UPDATEACTIVITIES_DESCRIPTOR.index -> builder.updateActivities = deserializeHybridUpdateActivitiesDocument(deserializer)
                // A null index marks the end of the object; keys matching no descriptor are
                // skipped, so extra fields in a reply do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
