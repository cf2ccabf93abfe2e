package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableLdapsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableLDAPSOperationSerializer : HttpSerializer.NonStreaming<EnableLdapsRequest> {
    override fun serialize(context: ExecutionContext, input: EnableLdapsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Requests go to the root path, with the input carried entirely in the JSON body.
        builder.url.path.encoded = "/"
        val payload = serializeEnableLDAPSOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type that is already set untouched, and an empty body gets
        // none.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
