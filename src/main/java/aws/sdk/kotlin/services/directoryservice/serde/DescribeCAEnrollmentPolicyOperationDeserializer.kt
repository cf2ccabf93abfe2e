package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeCaEnrollmentPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeCAEnrollmentPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCaEnrollmentPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCaEnrollmentPolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeCaEnrollmentPolicyError(context, call, payload)
        }
        val builder = DescribeCaEnrollmentPolicyResponse.Builder()
        if (payload != null) {
            deserializeDescribeCAEnrollmentPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
