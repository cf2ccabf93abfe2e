package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableCaEnrollmentPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableCAEnrollmentPolicyOperationDeserializer : HttpDeserializer.NonStreaming<EnableCaEnrollmentPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableCaEnrollmentPolicyResponse {
        // The throw helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwEnableCaEnrollmentPolicyError(context, call, payload)
        // The success payload is never read; the response is built from an empty builder.
        val builder = EnableCaEnrollmentPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
