package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteConditionalForwarderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConditionalForwarderOperationSerializer : HttpSerializer.NonStreaming<DeleteConditionalForwarderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConditionalForwarderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Requests always POST to the root path, and nothing from the input goes into the URL.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteConditionalForwarderOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // The header is added only for a non-empty body. setMissing leaves any Content-Type
            // already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
