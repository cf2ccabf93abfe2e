/*
 * Builds the HTTP request for a conditional-forwarder delete: a POST to the root path whose JSON
 * body holds the request's DirectoryId and RemoteDomainName. The serializer class sets the method
 * and path, calls serializeDeleteConditionalForwarderOperationBody for the body bytes, and then
 * adds a JSON 1.1 Content-Type.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteConditionalForwarderRequest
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

class DeleteConditionalForwarderOperationSerializer : HttpSerializer.NonStreaming<DeleteConditionalForwarderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConditionalForwarderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteConditionalForwarderOperationBody(context, input))
        // setMissing keeps any Content-Type that is already present, and a body that is
        // HttpBody.Empty gets no header at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteConditionalForwarderOperationBody(context: ExecutionContext, input: DeleteConditionalForwarderRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the JsonSerialName values are the exact keys
    // written to the wire.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val REMOTEDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RemoteDomainName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(REMOTEDOMAINNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null; for example, directoryId
        // "d-1" with remoteDomainName null gives {"DirectoryId":"d-1"}.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.remoteDomainName?.let { field(REMOTEDOMAINNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
