/*
 * Builds the HTTP request for CreateHybridAD as a POST to the root path. The body is a JSON object
 * holding only the request fields that are set. The class hands body building to the function
 * below and wraps the resulting bytes as the request body. It then adds a JSON 1.1 Content-Type
 * only when the body is not empty.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateHybridAdRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for CreateHybridAD operation.
 */
public class CreateHybridADOperationSerializer : HttpSerializer.NonStreaming<CreateHybridAdRequest> {
    override fun serialize(context: ExecutionContext, input: CreateHybridAdRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = serializeCreateHybridADOperationBody(context, input).let { HttpBody.fromBytes(it) }
            // setMissing keeps any Content-Type header that is already present instead of
            // overwriting it.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
}

internal fun serializeCreateHybridADOperationBody(context: ExecutionContext, input: CreateHybridAdRequest): ByteArray {
    val serializer = JsonSerializer()
    // These three descriptors name the JSON keys in the order they are registered on the object
    // descriptor.
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssessmentId"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON rather than written as null. With only assessmentId
        // set, the body is just {"AssessmentId":...}.
        input.assessmentId?.let { field(ASSESSMENTID_DESCRIPTOR, it) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
        // A non-null but empty tags list still writes "Tags":[]. Each element is written through
        // serializeTagDocument.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
