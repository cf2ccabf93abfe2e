package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableClientAuthenticationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class EnableClientAuthenticationOperationSerializer : HttpSerializer.NonStreaming<EnableClientAuthenticationRequest> {

    override fun serialize(context: ExecutionContext, input: EnableClientAuthenticationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Always POST to "/"; the path carries nothing operation-specific.
        builder.url.path.encoded = "/"
        val payload = serializeEnableClientAuthenticationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is skipped for an empty body, and setMissing leaves an existing Content-Type
        // untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
