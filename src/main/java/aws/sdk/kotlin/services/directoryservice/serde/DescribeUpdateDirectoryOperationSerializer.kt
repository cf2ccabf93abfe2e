/*
 * Builds the HTTP request for DescribeUpdateDirectory. The class sets the method, the path and the
 * headers. serializeDescribeUpdateDirectoryOperationBody produces the body bytes, emitting only
 * the request members that are non-null.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeUpdateDirectoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Operation HTTP request serializer for DescribeUpdateDirectory: POST / with a JSON body.
 */
public class DescribeUpdateDirectoryOperationSerializer : HttpSerializer.NonStreaming<DescribeUpdateDirectoryRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeUpdateDirectoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeUpdateDirectoryOperationBody(context, input))
        // Content-Type is only added for a non-empty body, and only when the header is not already
        // present, so a value already on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Members are written in descriptor order, and a null member is left out entirely. For example,
 * directoryId "d-1" with everything else null gives {"DirectoryId":"d-1"}, and all null gives {}.
 */
private fun serializeDescribeUpdateDirectoryOperationBody(context: ExecutionContext, input: DescribeUpdateDirectoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REGIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegionName"))
    val UPDATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UpdateType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGIONNAME_DESCRIPTOR)
        field(UPDATETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.regionName?.let { field(REGIONNAME_DESCRIPTOR, it) }
        // The enum is written through its value property rather than the enum constant itself.
        input.updateType?.let { field(UPDATETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
