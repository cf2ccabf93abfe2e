package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDirectoryDataAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize operation input for the `DescribeDirectoryDataAccess` operation.
 */
class DescribeDirectoryDataAccessOperationSerializer : HttpSerializer.NonStreaming<DescribeDirectoryDataAccessRequest> {
    /**
     * Every request is a POST to "/" whose JSON body is built by
     * serializeDescribeDirectoryDataAccessOperationBody.
     */
    override fun serialize(context: ExecutionContext, input: DescribeDirectoryDataAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val serializedBody = serializeDescribeDirectoryDataAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is added only for a non-empty body. setMissing keeps any Content-Type that
        // is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
