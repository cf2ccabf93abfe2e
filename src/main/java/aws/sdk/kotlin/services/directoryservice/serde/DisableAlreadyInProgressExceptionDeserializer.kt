package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableAlreadyInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a [DisableAlreadyInProgressException] from an error response body.
 */
public class DisableAlreadyInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<DisableAlreadyInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableAlreadyInProgressException {
        val builder = DisableAlreadyInProgressException.Builder()
        if (payload != null) {
            deserializeDisableAlreadyInProgressExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
