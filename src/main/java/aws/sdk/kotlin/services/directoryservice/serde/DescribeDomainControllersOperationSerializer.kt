package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDomainControllersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize operation input for the `DescribeDomainControllers` operation.
 */
class DescribeDomainControllersOperationSerializer : HttpSerializer.NonStreaming<DescribeDomainControllersRequest> {
    /**
     * As with the other operations here, this is a POST to "/" carrying the JSON body built by the
     * matching body serializer.
     */
    override fun serialize(context: ExecutionContext, input: DescribeDomainControllersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val serializedBody = serializeDescribeDomainControllersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is set only for a non-empty body. setMissing leaves any value set earlier
        // untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
