/*
 * Builds the VerifyTrust request: a POST to "/" whose JSON body holds only TrustId, and only when
 * it is set.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.VerifyTrustRequest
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

public class VerifyTrustOperationSerializer : HttpSerializer.NonStreaming<VerifyTrustRequest> {
    override fun serialize(context: ExecutionContext, input: VerifyTrustRequest): HttpRequestBuilder {
        // A new HttpRequestBuilder is created on every call, so the serializer keeps no state
        // between requests.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeVerifyTrustOperationBody(context, input))
        // setMissing leaves a Content-Type set earlier in place; otherwise it adds the JSON 1.1
        // media type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Private to this file, so it is called only by the serializer above; the context parameter is not
 * read here.
 */
private fun serializeVerifyTrustOperationBody(context: ExecutionContext, input: VerifyTrustRequest): ByteArray {
    val serializer = JsonSerializer()
    val TRUSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUSTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.trustId?.let { field(TRUSTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
