package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteConditionalForwarderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Success responses carry nothing this class reads, so the status alone decides between building
 * an empty response and throwing.
 */
class DeleteConditionalForwarderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConditionalForwarderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConditionalForwarderResponse {
        if (!call.response.status.isSuccess()) {
            // This returns Nothing, so a failed status never reaches the builder below.
            throwDeleteConditionalForwarderError(context, call, payload)
        }

        val builder = DeleteConditionalForwarderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
