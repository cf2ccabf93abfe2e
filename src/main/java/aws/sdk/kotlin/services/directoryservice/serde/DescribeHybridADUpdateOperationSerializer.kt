package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeHybridAdUpdateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeHybridADUpdateOperationSerializer : HttpSerializer.NonStreaming<DescribeHybridAdUpdateRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeHybridAdUpdateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/" and the method is always POST; the body alone carries the request
        // fields.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeHybridADUpdateOperationBody(context, input))
        // Content-Type is only set when there is a body to describe
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
