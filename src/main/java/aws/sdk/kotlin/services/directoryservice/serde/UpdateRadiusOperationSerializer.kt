package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateRadiusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateRadiusOperationSerializer(
) : HttpSerializer.NonStreaming<UpdateRadiusRequest> {
    /**
     * The request always posts to path "/", and the directory id and RADIUS settings go only in
     * the JSON body.
     */
    override fun serialize(context: ExecutionContext, input: UpdateRadiusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeUpdateRadiusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The header is set only when the body is non-empty, and an existing Content-Type is left
        // as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
