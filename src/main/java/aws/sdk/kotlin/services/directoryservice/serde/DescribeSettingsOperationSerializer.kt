package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeSettingsOperationSerializer : HttpSerializer.NonStreaming<DescribeSettingsRequest> {
    override fun serialize(
        context: ExecutionContext, 
        input: DescribeSettingsRequest,
    ): HttpRequestBuilder {
        // Every call is a POST to the root path; the operation is identified by the JSON protocol
        // rather than the URL.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeDescribeSettingsOperationBody(
            context,
            input,
        )

        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only set when there is a body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
