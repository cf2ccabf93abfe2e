/*
 * Builds the HTTP request for EnableDirectoryDataAccess. serialize sets a POST to the root path
 * and gets the body from serializeEnableDirectoryDataAccessOperationBody, which writes the request
 * as a JSON object with one optional member.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableDirectoryDataAccessRequest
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

class EnableDirectoryDataAccessOperationSerializer : HttpSerializer.NonStreaming<EnableDirectoryDataAccessRequest> {
    override fun serialize(context: ExecutionContext, input: EnableDirectoryDataAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeEnableDirectoryDataAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already set; the JSON 1.1 type is added only
        // when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeEnableDirectoryDataAccessOperationBody(context: ExecutionContext, input: EnableDirectoryDataAccessRequest): ByteArray {
    val serializer = JsonSerializer()

    // Maps the model's directoryId to the JSON key DirectoryId; it must be registered in
    // objectDescriptor before serializeStruct writes it.
    val directoryIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(directoryIdDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null directoryId writes no key rather than a JSON null. For example, null gives an
        // object with no members, while "d-123" gives DirectoryId: "d-123".
        input.directoryId?.let { field(directoryIdDescriptor, it) }
    }
    return serializer.toByteArray()
}
