package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.StartAdAssessmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartADAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<StartAdAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAdAssessmentResponse {
        // A non-success status never reaches body parsing. The throw helper returns Nothing, so
        // the code below handles only success responses.
        if (!call.response.status.isSuccess()) throwStartAdAssessmentError(context, call, payload)
        val builder = StartAdAssessmentResponse.Builder()
        // With no payload the response is built with assessmentId left unset.
        if (payload != null) {
            deserializeStartADAssessmentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
