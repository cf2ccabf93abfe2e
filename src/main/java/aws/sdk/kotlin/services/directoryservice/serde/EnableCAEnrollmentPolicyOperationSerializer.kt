/*
 * Builds the HTTP request for EnableCaEnrollmentPolicy. serialize sets a POST to the root path and
 * fills the body with the JSON object produced by serializeEnableCAEnrollmentPolicyOperationBody.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableCaEnrollmentPolicyRequest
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

public class EnableCAEnrollmentPolicyOperationSerializer : HttpSerializer.NonStreaming<EnableCaEnrollmentPolicyRequest> {

    override fun serialize(context: ExecutionContext, input: EnableCaEnrollmentPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeEnableCAEnrollmentPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeEnableCAEnrollmentPolicyOperationBody(context: ExecutionContext, input: EnableCaEnrollmentPolicyRequest): ByteArray {
    val serializer = JsonSerializer()

    // These descriptors are rebuilt on every call, and the JSON names given here are the keys
    // written to the body.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val PCACONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PcaConnectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(PCACONNECTORARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped, so a directoryId of "d-1" with no pcaConnectorArn gives the
        // body {"DirectoryId":"d-1"}.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.pcaConnectorArn?.let { field(PCACONNECTORARN_DESCRIPTOR, it) }
    }

    // serialize wraps these bytes unchanged with HttpBody.fromBytes.
    return serializer.toByteArray()
}
