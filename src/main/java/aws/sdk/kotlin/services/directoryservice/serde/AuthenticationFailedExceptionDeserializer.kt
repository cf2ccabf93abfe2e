/*
 * Builds an AuthenticationFailedException from an HTTP error response. The deserializer class
 * creates a builder, fills it from the body when one exists, then applies correctErrors before
 * building. The internal helper reads the body as JSON and copies only the Message and RequestId
 * members into the builder.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.AuthenticationFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class AuthenticationFailedExceptionDeserializer : HttpDeserializer.NonStreaming<AuthenticationFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthenticationFailedException {
        var response = call.response
        val builder = AuthenticationFailedException.Builder()

        // A null payload skips parsing, so the exception is built with no message or request id.
        if (payload != null) {
            builder.apply { deserializeAuthenticationFailedExceptionError(this, payload) }
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeAuthenticationFailedExceptionError(builder: AuthenticationFailedException.Builder, payload: ByteArray) {

    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the matched descriptor index, or null once the object ends;
        // unknown members are skipped so extra fields in the body don't stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
