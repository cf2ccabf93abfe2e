package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableDirectoryDataAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableDirectoryDataAccessOperationDeserializer : HttpDeserializer.NonStreaming<EnableDirectoryDataAccessResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableDirectoryDataAccessResponse {
        val response = call.response
        // Non-success statuses never reach the builder, because
        // throwEnableDirectoryDataAccessError returns Nothing and always throws.
        if (!response.status.isSuccess()) {
            throwEnableDirectoryDataAccessError(context, call, payload)
        }
        // On success the payload is not read, and the response is built with no fields set.
        val builder = EnableDirectoryDataAccessResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
