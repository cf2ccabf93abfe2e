/*
 * Builds the HTTP request for the hybrid AD update describe call: a POST to the root path whose
 * body is the JSON object produced by serializeDescribeHybridADUpdateOperationBody from the
 * request's three optional fields.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeHybridAdUpdateRequest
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

internal class DescribeHybridADUpdateOperationSerializer : HttpSerializer.NonStreaming<DescribeHybridAdUpdateRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeHybridAdUpdateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeHybridADUpdateOperationBody(context, input))
        // Content-Type is only set when there is a body to describe
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

internal fun serializeDescribeHybridADUpdateOperationBody(context: ExecutionContext, input: DescribeHybridAdUpdateRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val UPDATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UpdateType"))
    // Descriptor order fixes each field's index, and the JSON names here are the exact keys
    // written to the body.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(UPDATETYPE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each field is written only when non-null, so absent values are left out of the JSON
        // rather than sent as null; a request with only directoryId set gives an object with the
        // single key DirectoryId.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The enum is written through its value property.
        input.updateType?.let { field(UPDATETYPE_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
