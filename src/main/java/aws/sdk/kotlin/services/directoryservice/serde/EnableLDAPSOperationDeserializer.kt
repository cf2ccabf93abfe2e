package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableLdapsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableLDAPSOperationDeserializer : HttpDeserializer.NonStreaming<EnableLdapsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableLdapsResponse {
        val response = call.response
        // Any non-success status throws through throwEnableLdapsError, which returns Nothing. The
        // builder below runs only on success.
        if (!response.status.isSuccess()) {
            throwEnableLdapsError(context, call, payload)
        }
        // The success payload is never read.
        val builder = EnableLdapsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
