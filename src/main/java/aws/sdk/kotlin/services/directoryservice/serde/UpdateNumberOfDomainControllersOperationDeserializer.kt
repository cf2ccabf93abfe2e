package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateNumberOfDomainControllersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Operation HTTP response deserializer for UpdateNumberOfDomainControllers; the success body holds no members.
 */
public class UpdateNumberOfDomainControllersOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNumberOfDomainControllersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNumberOfDomainControllersResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateNumberOfDomainControllersError(context, call, payload)
        }
        val builder = UpdateNumberOfDomainControllersResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
