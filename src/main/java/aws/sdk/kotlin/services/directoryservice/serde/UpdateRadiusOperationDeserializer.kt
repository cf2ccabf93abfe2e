package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateRadiusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * This operation's response has no fields, so on success an empty UpdateRadiusResponse is built
 * and the payload is not read.
 */
public class UpdateRadiusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRadiusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRadiusResponse {
        // A non-success status throws here, so the builder is reached only on success.
        if (!call.response.status.isSuccess()) { throwUpdateRadiusError(context, call, payload) }
        val builder = UpdateRadiusResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
