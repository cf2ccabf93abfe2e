/*
 * Builds the HTTP request for DisableLDAPS as a POST to the root path whose JSON body holds
 * DirectoryId and Type. The serializer class sets the method and path and gets the body bytes from
 * serializeDisableLDAPSOperationBody. The content-type step runs after the body is set, because it
 * depends on whether that body is empty.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableLdapsRequest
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

class DisableLDAPSOperationSerializer : HttpSerializer.NonStreaming<DisableLdapsRequest> {
    override fun serialize(context: ExecutionContext, input: DisableLdapsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDisableLDAPSOperationBody(context, input))
        // The JSON 1.1 Content-Type is added only for a non-empty body, and setMissing leaves any
        // Content-Type already on the builder as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

// Utility functions for serializing requests for the `DisableLDAPS` operation

internal fun serializeDisableLDAPSOperationBody(context: ExecutionContext, input: DisableLdapsRequest): ByteArray {
    // A new serializer and new descriptors are made on each call, so no state is shared between
    // requests.
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON instead of being written as null. For directoryId
        // "d-1" and type null, the body is {"DirectoryId":"d-1"}.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // The enum is written through its value string, not its Kotlin constant name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
