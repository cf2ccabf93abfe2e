/*
 * Builds the HTTP request for a DescribeCaEnrollmentPolicy call. serialize creates a POST to the
 * root path, gets the JSON body bytes from serializeDescribeCAEnrollmentPolicyOperationBody and
 * attaches them as the body. The body function writes at most one member, DirectoryId, and only
 * when the request has one set.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeCaEnrollmentPolicyRequest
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

internal class DescribeCAEnrollmentPolicyOperationSerializer : HttpSerializer.NonStreaming<DescribeCaEnrollmentPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCaEnrollmentPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeCAEnrollmentPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The Content-Type is added only for a non-empty body, and setMissing keeps any
        // Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeCAEnrollmentPolicyOperationBody(context: ExecutionContext, input: DescribeCaEnrollmentPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call; the JsonSerialName gives the exact JSON key that
    // is written.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null directoryId is left out entirely rather than written as null, so an empty request
        // produces an object with no members.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
