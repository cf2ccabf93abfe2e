package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeTrustsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeTrustsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTrustsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTrustsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeTrustsError(context, call, payload)
        }
        val builder = DescribeTrustsResponse.Builder()
        if (payload != null) {
            deserializeDescribeTrustsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
