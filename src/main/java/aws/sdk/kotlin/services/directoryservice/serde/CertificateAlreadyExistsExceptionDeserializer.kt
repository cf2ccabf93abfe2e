package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CertificateAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CertificateAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<CertificateAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CertificateAlreadyExistsException {
        var response = call.response
        val builder = CertificateAlreadyExistsException.Builder()

        // A null payload skips body parsing, so the exception is built with every field unset
        // after correctErrors runs.
        if (payload != null) {
            builder.apply { deserializeCertificateAlreadyExistsExceptionError(this, payload) }
        }

        builder.correctErrors()
        return builder.build()
    }
}
