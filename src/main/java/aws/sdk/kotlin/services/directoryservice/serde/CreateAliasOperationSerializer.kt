/*
 * Builds the HTTP request for CreateAlias: a POST to path "/" whose body is the request's alias
 * and directoryId, written as a JSON object by serializeCreateAliasOperationBody.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateAliasRequest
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

class CreateAliasOperationSerializer : HttpSerializer.NonStreaming<CreateAliasRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateAliasOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Returns the bytes of one JSON object; the descriptors' serial names set the JSON keys used on
 * the wire.
 */
private fun serializeCreateAliasOperationBody(context: ExecutionContext, input: CreateAliasRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
    }

    // Null properties are left out entirely, so alias = "corp" with directoryId = null gives
    // {"Alias":"corp"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.alias?.let { field(ALIAS_DESCRIPTOR, it) }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
