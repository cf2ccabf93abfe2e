/*
 * Builds the HTTP request for CancelSchemaExtension: a POST to the root path whose body is a JSON
 * object holding the directory id and schema extension id. The serializer class sets the method
 * and path, calls the body helper for the bytes, then adds a content type.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CancelSchemaExtensionRequest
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

class CancelSchemaExtensionOperationSerializer : HttpSerializer.NonStreaming<CancelSchemaExtensionRequest> {
    override fun serialize(context: ExecutionContext, input: CancelSchemaExtensionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeCancelSchemaExtensionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-empty body, and setMissing leaves any header
        // already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeCancelSchemaExtensionOperationBody(context: ExecutionContext, input: CancelSchemaExtensionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val SCHEMAEXTENSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaExtensionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(SCHEMAEXTENSIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null ids are omitted; with both null the body is an empty JSON object.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR,it) }
        input.schemaExtensionId?.let { field(SCHEMAEXTENSIONID_DESCRIPTOR,it) }
    }
    // These bytes become the request body in serialize above.
    return serializer.toByteArray()
}
