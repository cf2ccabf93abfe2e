/*
 * Builds the HTTP request for ShareDirectory: a POST to "/" with an AWS JSON 1.1 body. The
 * serializer class sets the method, path and Content-Type. The private helper writes the request
 * as one JSON object. DirectoryId and ShareNotes are written as strings and ShareMethod as its
 * string value. ShareTarget is delegated to serializeShareTargetDocument, which writes a nested
 * object.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.ShareDirectoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ShareDirectoryOperationSerializer : HttpSerializer.NonStreaming<ShareDirectoryRequest> {
    override fun serialize(context: ExecutionContext, input: ShareDirectoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body comes from the helper below. The share target is nested inside the same body
        // rather than sent separately.
        builder.body = HttpBody.fromBytes(serializeShareDirectoryOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeShareDirectoryOperationBody(context: ExecutionContext, input: ShareDirectoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    // ShareMethod is registered as an Enum kind but is written from the enum's value string, as in
    // the statements below.
    val SHAREMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareMethod"))
    val SHARENOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareNotes"))
    val SHARETARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ShareTarget"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(SHAREMETHOD_DESCRIPTOR)
        field(SHARENOTES_DESCRIPTOR)
        field(SHARETARGET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // Only the enum's value property reaches the JSON, so the body holds a plain string and a
        // null shareMethod drops the key.
        input.shareMethod?.let { field(SHAREMETHOD_DESCRIPTOR, it.value) }
        input.shareNotes?.let { field(SHARENOTES_DESCRIPTOR, it) }
        // This field overload takes a serializing function. serializeShareTargetDocument writes
        // ShareTarget as a nested JSON object under the "ShareTarget" key, and a null shareTarget
        // omits the key.
        input.shareTarget?.let { field(SHARETARGET_DESCRIPTOR, it, ::serializeShareTargetDocument) }
    }
    return serializer.toByteArray()
}
