/*
 * Builds the HTTP request for the UpdateTrust call: a POST to the root path whose body is a JSON
 * object written from the request's fields. The body writer walks a two-field descriptor and
 * writes only the fields that are set, then the request builder gets the bytes and a JSON content
 * type.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateTrustRequest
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

class UpdateTrustOperationSerializer : HttpSerializer.NonStreaming<UpdateTrustRequest>  {
    override fun serialize(context: ExecutionContext, input: UpdateTrustRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateTrustOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header already present and adds this one only when the
        // header is absent.
        if(builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeUpdateTrustOperationBody(context: ExecutionContext, input: UpdateTrustRequest): ByteArray {
    val serializer = JsonSerializer()
    val SELECTIVEAUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum , JsonSerialName("SelectiveAuth"))
    val TRUSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("TrustId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTIVEAUTH_DESCRIPTOR)
        field(TRUSTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the JSON object entirely; the enum is written as its value
        // string.
        input.selectiveAuth?.let { field(SELECTIVEAUTH_DESCRIPTOR, it.value) }
        input.trustId?.let { field(TRUSTID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
