package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableCaEnrollmentPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableCAEnrollmentPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DisableCaEnrollmentPolicyResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DisableCaEnrollmentPolicyResponse {
        // Any non-success status goes to the error path, which always throws, so a response is
        // built only on success.
        if (!call.response.status.isSuccess()) throw throwDisableCaEnrollmentPolicyError(context, call, payload)

        // The success body is never read, and no payload field is copied into the response.
        val builder = DisableCaEnrollmentPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
