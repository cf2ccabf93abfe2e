package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableSsoResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Utility functions for deserializing responses for the `DisableSso` operation

class DisableSsoOperationDeserializer : HttpDeserializer.NonStreaming<DisableSsoResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableSsoResponse {
        val response = call.response
        // Any non-success status goes to throwDisableSsoError, which returns Nothing, so the
        // builder below runs only for success.
        if (!response.status.isSuccess()) {
            throwDisableSsoError(context, call, payload)
        }

        // The success response carries no fields, so the payload is never read here.
        val builder = DisableSsoResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
