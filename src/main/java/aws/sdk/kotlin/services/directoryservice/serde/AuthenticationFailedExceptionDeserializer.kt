package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.AuthenticationFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthenticationFailedExceptionDeserializer : HttpDeserializer.NonStreaming<AuthenticationFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthenticationFailedException {
        var response = call.response
        val builder = AuthenticationFailedException.Builder()

        // With a null payload no fields are read, so the exception is built from the bare builder
        // once correctErrors has run.
        if (payload != null) {
            builder.apply { deserializeAuthenticationFailedExceptionError(this, payload) }
        }

        builder.correctErrors()
        return builder.build()
    }
}
