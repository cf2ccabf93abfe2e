package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CancelSchemaExtensionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelSchemaExtensionOperationSerializer : HttpSerializer.NonStreaming<CancelSchemaExtensionRequest> {
    override fun serialize(context: ExecutionContext, input: CancelSchemaExtensionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root, and nothing from the request goes into the URL.
        builder.url.path.encoded = "/"
        val payload = serializeCancelSchemaExtensionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps a Content-Type the caller already set. An empty body gets no
        // Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
