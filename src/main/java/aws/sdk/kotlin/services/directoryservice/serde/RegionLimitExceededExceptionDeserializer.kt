package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.RegionLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegionLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<RegionLimitExceededException> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegionLimitExceededException {
            val response = call.response
            val builder = RegionLimitExceededException.Builder()
    
        // With no body, the builder stays empty, but a RegionLimitExceededException is still built
        // and returned.
        if (payload != null) deserializeRegionLimitExceededExceptionError(builder, payload)
        
        builder.correctErrors()
        return builder.build()
    }
}
