package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableClientAuthenticationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class EnableClientAuthenticationOperationDeserializer : HttpDeserializer.NonStreaming<EnableClientAuthenticationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableClientAuthenticationResponse {
        // A non-success status always throws here, because the helper never returns.
        if (!call.response.status.isSuccess()) throwEnableClientAuthenticationError(context, call, payload)
        // The success payload is ignored, and the response comes from a builder with no fields
        // read.
        val builder = EnableClientAuthenticationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
