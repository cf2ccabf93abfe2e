/*
 * Reads the DescribeSettings HTTP reply into a DescribeSettingsResponse or throws an exception
 * chosen from the reply's error code. deserialize routes non-success statuses to
 * throwDescribeSettingsError, which never returns, and otherwise fills a builder from the JSON
 * body through deserializeDescribeSettingsOperationBody. The body reader sets DirectoryId and
 * NextToken directly and builds SettingEntries as a list, delegating each entry to
 * deserializeSettingEntryDocument on the shared JsonDeserializer.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeSettingsResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.SettingEntry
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
 * Operation HTTP response deserializer for DescribeSettings.
 */
public class DescribeSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSettingsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeSettingsError(context, call, payload)
        }
        val builder = DescribeSettingsResponse.Builder()
        // A null payload is not an error here; the response is built with no field read from a
        // body.
        if (payload != null) {
            deserializeDescribeSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and the call are copied with the buffered bytes as body, so the per-code
    // deserializers, which receive the copied call, see the same bytes that were already read.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayloadResponse = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(callWithPayloadResponse.response, null)
        throw err
    }

    // Six codes have their own deserializers; for example "InvalidParameterException" is read by
    // InvalidParameterExceptionDeserializer, and any unlisted code becomes a DirectoryException
    // carrying only the parsed message.
    val exception: DirectoryException = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, callWithPayloadResponse, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, callWithPayloadResponse, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, callWithPayloadResponse, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithPayloadResponse, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, callWithPayloadResponse, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, callWithPayloadResponse, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Metadata is attached after the choice, so every mapped exception, including the fallback,
    // carries the parsed details.
    exception.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw exception
}

internal fun deserializeDescribeSettingsOperationBody(builder: DescribeSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SETTINGENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SettingEntries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SETTINGENTRIES_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of a registered name, null at the end of the object,
        // which breaks the labeled loop, or any other value for unknown names, whose values
        // skipValue consumes so reading stays aligned.
        loop@while(true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SETTINGENTRIES_DESCRIPTOR.index -> builder.settingEntries = deserializer.deserializeList(SETTINGENTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<SettingEntry>()
                    while (hasNextElement()) {
                        // A null array element aborts the whole response with
                        // DeserializationException; entries before it have been parsed but are
                        // discarded with the half-built list.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'SettingEntries'.")
                        }
                        col0.add(deserializeSettingEntryDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
