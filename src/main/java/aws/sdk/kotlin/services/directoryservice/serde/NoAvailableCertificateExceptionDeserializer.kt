package aws.sdk.kotlin.services.directoryservice.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoAvailableCertificateExceptionDeserializer: HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.directoryservice.model.NoAvailableCertificateException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.directoryservice.model.NoAvailableCertificateException {
        val response = call.response
        val builder = aws.sdk.kotlin.services.directoryservice.model.NoAvailableCertificateException.Builder()

        // With no body, the exception is still built, but its message and request id stay unset.
        if (payload != null) {
            deserializeNoAvailableCertificateExceptionError(builder, payload)
        }
        // Runs after parsing so it sees any fields set from the body.
        builder.correctErrors()
        return builder.build()
    }
}
