/*
 * Builds the HTTP request for disabling client authentication. It is a POST to path "/" whose
 * body, from serializeDisableClientAuthenticationOperationBody, is a JSON object with the
 * directory id and the authentication type.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableClientAuthenticationRequest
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

internal class DisableClientAuthenticationOperationSerializer : HttpSerializer.NonStreaming<DisableClientAuthenticationRequest> {
    override fun serialize(context: ExecutionContext, input: DisableClientAuthenticationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDisableClientAuthenticationOperationBody(context, input))
        // The JSON 1.1 content type is set only when the body is not Empty, and never overrides
        // one already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDisableClientAuthenticationOperationBody(context: ExecutionContext, input: DisableClientAuthenticationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names "DirectoryId" and "Type" are the keys sent on the wire. The descriptors are
    // built fresh for each request.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is skipped rather than written as JSON null.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // The enum is written through its value string. For example, directoryId "d-123" with a
        // type gives {"DirectoryId":"d-123","Type":<that type's value>}.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
