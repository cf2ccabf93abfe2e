/*
 * Turns a DescribeDirectoryDataAccess request into an HTTP POST to the root path whose body is a
 * JSON object built from the request. The serializer class builds the request shell and hands the
 * body to the internal function, which describes the single DirectoryId field with descriptors and
 * writes it only when it is set.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDirectoryDataAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serialize operation input for the `DescribeDirectoryDataAccess` operation.
 */
class DescribeDirectoryDataAccessOperationSerializer : HttpSerializer.NonStreaming<DescribeDirectoryDataAccessRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDirectoryDataAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is encoded before the header check below, because the Content-Type decision
        // depends on the resulting HttpBody.
        val serializedBody = serializeDescribeDirectoryDataAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type already on the builder untouched, so the JSON 1.1
            // type is applied only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeDirectoryDataAccessOperationBody(context: ExecutionContext, input: DescribeDirectoryDataAccessRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null directoryId is left out of the object, so a request with nothing set gives an
        // empty JSON object, while a value "d-1" gives {"DirectoryId":"d-1"}.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
