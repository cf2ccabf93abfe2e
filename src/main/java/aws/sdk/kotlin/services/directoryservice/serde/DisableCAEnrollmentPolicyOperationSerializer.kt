/*
 * Builds the HTTP request for disabling the CA enrollment policy. It is a POST to path "/" whose
 * body is the JSON object produced by serializeDisableCAEnrollmentPolicyOperationBody, with a JSON
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableCaEnrollmentPolicyRequest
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

internal class DisableCAEnrollmentPolicyOperationSerializer : HttpSerializer.NonStreaming<DisableCaEnrollmentPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DisableCaEnrollmentPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDisableCAEnrollmentPolicyOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDisableCAEnrollmentPolicyOperationBody(context: ExecutionContext, input: DisableCaEnrollmentPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. "DirectoryId" is the exact key written to the
    // JSON body.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
        .build {
            field(DIRECTORYID_DESCRIPTOR)
        }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null directoryId writes no key, leaving an empty object. A value of "d-123" gives
        // {"DirectoryId":"d-123"}.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
