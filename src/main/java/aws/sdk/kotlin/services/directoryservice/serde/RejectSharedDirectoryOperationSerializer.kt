/*
 * Builds the HTTP request for RejectSharedDirectory. The public serializer sets a POST to the root
 * path, takes the body from the private helper below and adds an AWS JSON 1.1 Content-Type. The
 * helper describes a one-member JSON object and writes SharedDirectoryId into it when the request
 * carries one.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.RejectSharedDirectoryRequest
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

public class RejectSharedDirectoryOperationSerializer : HttpSerializer.NonStreaming<RejectSharedDirectoryRequest> {
    override fun serialize(context: ExecutionContext, input: RejectSharedDirectoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the fixed string "/" for this request, so nothing from the input reaches the
        // URL.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRejectSharedDirectoryOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and only fills
            // the header when it is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeRejectSharedDirectoryOperationBody(context: ExecutionContext, input: RejectSharedDirectoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val SHAREDDIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedDirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREDDIRECTORYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sharedDirectoryId leaves the key out rather than writing a JSON null, so such a
        // request produces the body {}.
        input.sharedDirectoryId?.let { field(SHAREDDIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
