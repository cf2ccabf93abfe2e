/*
 * Builds the HTTP request for EnableLDAPS. serialize sets a POST to the root path and gets its
 * body from serializeEnableLDAPSOperationBody, which writes DirectoryId and Type into a JSON
 * object and leaves out either one when it is null.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableLdapsRequest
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

class EnableLDAPSOperationSerializer : HttpSerializer.NonStreaming<EnableLdapsRequest> {
    override fun serialize(context: ExecutionContext, input: EnableLdapsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeEnableLDAPSOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Adds the JSON 1.1 content type only for a non-Empty body, and never overrides a
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeEnableLDAPSOperationBody(context: ExecutionContext, input: EnableLdapsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    // Declared as an Enum kind; the value written is the enum's value property, not the enum
    // object itself.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Fields are written in call order and each is skipped when null. For example, a request with
    // only directoryId set yields an object with DirectoryId and no Type key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
