/*
 * Builds a UserDoesNotExistException from an error response body. The public deserializer does not
 * look at the status code and never throws for it; it only reads the optional JSON payload into a
 * builder through a private reader that knows the Message and RequestId fields.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UserDoesNotExistException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UserDoesNotExistExceptionDeserializer : HttpDeserializer.NonStreaming<UserDoesNotExistException>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UserDoesNotExistException  {
        val response = call.response
        val builder = UserDoesNotExistException.Builder()

        // With a null payload, no fields are read and the exception is built with message and
        // requestId unset.
        if(payload != null) {
            deserializeUserDoesNotExistExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeUserDoesNotExistExceptionError(builder: UserDoesNotExistException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    // Fields other than Message and RequestId are skipped, so extra keys in the error body are
    // ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
