package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCertificateResponse {
        val response = call.response
        // A non-success status never returns from here because the throw helper always throws.
        if (!response.status.isSuccess()) throwDescribeCertificateError(context, call, payload)
        val builder = DescribeCertificateResponse.Builder()
        // With no payload, the builder keeps its unset defaults and is still built.
        if (payload != null) {
            deserializeDescribeCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
