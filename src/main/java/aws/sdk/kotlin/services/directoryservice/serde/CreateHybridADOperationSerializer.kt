package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateHybridAdRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for CreateHybridAD operation.
 */
public class CreateHybridADOperationSerializer : HttpSerializer.NonStreaming<CreateHybridAdRequest> {
    override fun serialize(context: ExecutionContext, input: CreateHybridAdRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            // The operation is always a POST to the root path, with all input carried in the body.
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = serializeCreateHybridADOperationBody(context, input).let { HttpBody.fromBytes(it) }
            // setMissing keeps any Content-Type already present, and an empty body gets no
            // Content-Type at all.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
}
