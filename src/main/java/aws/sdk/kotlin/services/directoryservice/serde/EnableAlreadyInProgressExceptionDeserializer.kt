package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableAlreadyInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a [EnableAlreadyInProgressException] from an error response body.
 */
public class EnableAlreadyInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<EnableAlreadyInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableAlreadyInProgressException {
        val builder = EnableAlreadyInProgressException.Builder()
        if (payload != null) {
            deserializeEnableAlreadyInProgressExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
