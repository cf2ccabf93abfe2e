package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CancelSchemaExtensionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelSchemaExtensionOperationDeserializer : HttpDeserializer.NonStreaming<CancelSchemaExtensionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelSchemaExtensionResponse {
        val response = call.response
        // A non-success status never returns here, because the error helper always throws. On
        // success the body is not read, so the response has no fields set.
        if (!response.status.isSuccess()) throwCancelSchemaExtensionError(context, call, payload)
        val builder = CancelSchemaExtensionResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
