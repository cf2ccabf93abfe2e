package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeUpdateDirectoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUpdateDirectoryOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUpdateDirectoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUpdateDirectoryResponse {
        // Non-success statuses go to the error path before any builder is created.
        if (!call.response.status.isSuccess()) throwDescribeUpdateDirectoryError(context, call, payload)
        val builder = DescribeUpdateDirectoryResponse.Builder()
        // A null payload leaves every field unset. correctErrors still runs on the builder before
        // build.
        if (payload != null) {
            deserializeDescribeUpdateDirectoryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
