package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableRadiusRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Utility functions for serializing requests for the `DisableRadius` operation

@OptIn(InternalApi::class)
class DisableRadiusOperationSerializer : HttpSerializer.NonStreaming<DisableRadiusRequest> {
    override fun serialize(context: ExecutionContext, input: DisableRadiusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every DisableRadius request is a POST to the root path, and only the JSON body differs
        // between calls.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDisableRadiusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any Content-Type
        // already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
