package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDirectoryDataAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for DescribeDirectoryDataAccess operation.
 */
public class DescribeDirectoryDataAccessOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDirectoryDataAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDirectoryDataAccessResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDirectoryDataAccessError(context, call, payload)
        }

        val builder = DescribeDirectoryDataAccessResponse.Builder()
        if (payload != null) deserializeDescribeDirectoryDataAccessOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
