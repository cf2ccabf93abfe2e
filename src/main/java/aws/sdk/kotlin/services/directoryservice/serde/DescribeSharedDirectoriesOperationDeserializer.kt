package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeSharedDirectoriesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSharedDirectoriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSharedDirectoriesResponse {
        // Any non-success status is turned into a thrown exception before the body is read as a
        // response.
        if (!call.response.status.isSuccess()) {
            throwDescribeSharedDirectoriesError(context, call, payload)
        }
        val builder = DescribeSharedDirectoriesResponse.Builder()

        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeDescribeSharedDirectoriesOperationBody(builder, payload)
        }
        // correctErrors runs before build so required fields the body left missing get defaults
        // and build does not fail.
        builder.correctErrors()
        return builder.build()
    }
}
