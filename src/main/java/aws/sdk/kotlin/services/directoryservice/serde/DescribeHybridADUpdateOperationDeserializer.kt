package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeHybridAdUpdateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeHybridADUpdateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeHybridAdUpdateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeHybridAdUpdateResponse {
        val response = call.response
        // A non-success status never reaches the builder; the error path returns Nothing, so an
        // error body is never read as a response.
        if (!response.status.isSuccess()) { throwDescribeHybridAdUpdateError(context, call, payload) }
        val builder = DescribeHybridAdUpdateResponse.Builder()

        // A null payload leaves every field unset rather than failing.
        payload?.let { deserializeDescribeHybridADUpdateOperationBody(builder, it) }

        // Runs after the body is read and before build(), so it sees what the payload set.
        builder.correctErrors();

        return builder.build()
    }
}
