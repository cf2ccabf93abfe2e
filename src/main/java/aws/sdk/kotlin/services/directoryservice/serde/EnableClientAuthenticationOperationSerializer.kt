/*
 * Produces the HTTP request for EnableClientAuthentication as a JSON POST to the root path.
 * serializeEnableClientAuthenticationOperationBody turns the request's two optional fields into
 * the body bytes.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableClientAuthenticationRequest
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

public class EnableClientAuthenticationOperationSerializer : HttpSerializer.NonStreaming<EnableClientAuthenticationRequest> {

    override fun serialize(context: ExecutionContext, input: EnableClientAuthenticationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeEnableClientAuthenticationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only for a non-empty body and never overrides a Content-Type already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeEnableClientAuthenticationOperationBody(context: ExecutionContext, input: EnableClientAuthenticationRequest): ByteArray {
    val serializer = JsonSerializer()

    val directoryIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    // Type is declared as an enum field but is written as text.
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(directoryIdDescriptor)
        field(typeDescriptor)
    }
    // A null field is left out of the JSON object entirely.
    serializer.serializeStruct(objectDescriptor) {
        input.directoryId?.let { field(directoryIdDescriptor, it) }
        // The enum's value string is written, so a type whose value is "X" becomes "Type":"X" next
        // to any DirectoryId.
        input.type?.let { field(typeDescriptor, "${it.value}") }
    }
    // serialize wraps these bytes unchanged with HttpBody.fromBytes.
    return serializer.toByteArray()
}
