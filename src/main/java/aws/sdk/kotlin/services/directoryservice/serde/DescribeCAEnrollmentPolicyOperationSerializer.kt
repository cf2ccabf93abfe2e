package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeCaEnrollmentPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCAEnrollmentPolicyOperationSerializer : HttpSerializer.NonStreaming<DescribeCaEnrollmentPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCaEnrollmentPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request for this operation goes to the root path; only the JSON body differs.
        builder.url.path.encoded = "/"
        val payload = serializeDescribeCAEnrollmentPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set, and the header is left off when the
            // body is empty.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
