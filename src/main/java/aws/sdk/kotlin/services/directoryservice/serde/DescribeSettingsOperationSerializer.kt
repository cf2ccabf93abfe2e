/*
 * Builds the HTTP request for a DescribeSettings call: a POST to the root path whose body is a
 * JSON object made from the request. serialize sets up the request shell and hands the body to
 * serializeDescribeSettingsOperationBody, which writes only the request fields that are non-null.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeSettingsRequest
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

internal class DescribeSettingsOperationSerializer : HttpSerializer.NonStreaming<DescribeSettingsRequest> {
    override fun serialize(
        context: ExecutionContext, 
        input: DescribeSettingsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeDescribeSettingsOperationBody(
            context,
            input,
        )

        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is attached only when the body is not Empty, and setMissing leaves
        // any Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeSettingsOperationBody(context: ExecutionContext, input: DescribeSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each JsonSerialName is the exact key written into the
    // JSON object.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Null fields are omitted rather than written as JSON null, so a request with only
            // directoryId set produces an object with the single key DirectoryId; status is
            // written as its value string.
            input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        }
        .endStruct()

    // The finished JSON object is returned as raw bytes for HttpBody.fromBytes in serialize.
    return serializer.toByteArray()
}
