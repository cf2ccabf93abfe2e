/*
 * Builds the HTTP request for DisableSso: a POST to "/" whose JSON body carries only DirectoryId.
 * serialize sets the method and path. It then fills the body from
 * serializeDisableSsoOperationBody. Only after that does it decide on Content-Type, which is added
 * only for a non-empty body.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableSsoRequest
import aws.smithy.kotlin.runtime.InternalApi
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

// Utility functions for serializing requests for the `DisableSso` operation

@OptIn(InternalApi::class)
class DisableSsoOperationSerializer : HttpSerializer.NonStreaming<DisableSsoRequest> {
    override fun serialize(context: ExecutionContext, input: DisableSsoRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", so no request data is placed in the URL.
            path.encoded = "/"
        }

        val payload = serializeDisableSsoOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // A Content-Type already present on the builder is kept, because setMissing writes
            // only when the header is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

// Utility functions for serializing requests for the `DisableSso` operation

internal fun serializeDisableSsoOperationBody(context: ExecutionContext, input: DisableSsoRequest): ByteArray {
    val serializer = JsonSerializer()
    // New descriptors are built on each call. "DirectoryId" is the JSON key written for the
    // input's directoryId, serialized as a string.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When directoryId is null the field is omitted instead of written as null, leaving an
        // object with no members.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
