package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.VerifyTrustResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class VerifyTrustOperationDeserializer : HttpDeserializer.NonStreaming<VerifyTrustResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): VerifyTrustResponse  {
        val response = call.response
        // Non-2xx statuses throw here, so the builder below only sees successful responses.
        if (!response.status.isSuccess()) throwVerifyTrustError(context, call, payload)
        val builder = VerifyTrustResponse.Builder()
        // A null payload still yields a response, built with no fields set.
        if (payload != null) {
            deserializeVerifyTrustOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
