package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDomainControllersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Operation HTTP response deserializer for DescribeDomainControllers
 */
class DescribeDomainControllersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDomainControllersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDomainControllersResponse {
        // Non-success responses never reach the body parser. The error helper returns Nothing, so
        // control does not come back here.
        if (!call.response.status.isSuccess()) {
            throwDescribeDomainControllersError(context, call, payload)
        }
        val builder = DescribeDomainControllersResponse.Builder()
        // A null payload skips body parsing, so every field keeps its builder default before
        // correctErrors and build run.
        payload?.let { deserializeDescribeDomainControllersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
