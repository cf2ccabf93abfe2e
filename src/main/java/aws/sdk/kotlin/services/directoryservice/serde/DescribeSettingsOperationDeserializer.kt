package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Operation HTTP response deserializer for DescribeSettings.
 */
public class DescribeSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSettingsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeSettingsError(context, call, payload)
        }
        val builder = DescribeSettingsResponse.Builder()
        if (payload != null) {
            deserializeDescribeSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
