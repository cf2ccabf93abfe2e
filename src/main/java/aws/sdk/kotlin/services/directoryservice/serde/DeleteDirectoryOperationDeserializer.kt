package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteDirectoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDirectoryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDirectoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDirectoryResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteDirectoryError(context, call, payload)
        }

        val builder = DeleteDirectoryResponse.Builder()
        // A null payload leaves the builder empty instead of failing, so directoryId stays unset.
        if (payload != null) {
            deserializeDeleteDirectoryOperationBody(builder, payload)
        }
        // This runs whether or not a body was read, after any body fields have been applied.
        builder.correctErrors()
        return builder.build()
    }
}
