/*
 * Builds the HTTP request for a directory delete: a POST to the root path with a JSON body that
 * carries only DirectoryId. The serializer class sets the method and path and gets the body bytes
 * from serializeDeleteDirectoryOperationBody. It then adds a JSON 1.1 Content-Type unless the body
 * is HttpBody.Empty or a Content-Type is already set.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteDirectoryRequest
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

class DeleteDirectoryOperationSerializer : HttpSerializer.NonStreaming<DeleteDirectoryRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDirectoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteDirectoryOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteDirectoryOperationBody(context: ExecutionContext, input: DeleteDirectoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null directoryId is omitted, which makes the body an empty JSON object, while
        // directoryId "d-1" gives {"DirectoryId":"d-1"}.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
