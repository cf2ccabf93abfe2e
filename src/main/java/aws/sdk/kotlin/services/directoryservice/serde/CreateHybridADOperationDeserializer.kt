package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateHybridAdResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for CreateHybridAD operation.
 */
public class CreateHybridADOperationDeserializer : HttpDeserializer.NonStreaming<CreateHybridAdResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateHybridAdResponse {
        // throwCreateHybridAdError never returns, so the builder below is reached only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateHybridAdError(context, call, payload)
        }

        val builder = CreateHybridAdResponse.Builder()
        // A null payload leaves every member unset; correctErrors still runs before build either
        // way.
        if (payload != null) deserializeCreateHybridADOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
}
