package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateHybridAdResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateHybridADOperationDeserializer : HttpDeserializer.NonStreaming<UpdateHybridAdResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateHybridAdResponse {
        // Any non-2xx status is turned into an exception before the body is read as a success
        // response.
        if (!call.response.status.isSuccess()) {
            throwUpdateHybridAdError(context, call, payload)
        }

        val builder = UpdateHybridAdResponse.Builder()
        payload?.let { deserializeUpdateHybridADOperationBody(builder, it) }

        // Called before build so that required members absent from the payload do not make build
        // fail.
        builder.correctErrors()
        return builder.build()
    }
}
