/*
 * Produces a DisableAlreadyInProgressException from an error body. The public class makes the
 * builder and calls the internal reader only when a payload exists. The reader fills Message and
 * RequestId from the top-level JSON object and skips every other key. correctErrors then runs on
 * the builder regardless of whether a body was read, and build returns the exception. For example,
 * {"Message":"busy"} yields message "busy" with requestId unassigned, and a null payload yields
 * neither.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableAlreadyInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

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

internal fun deserializeDisableAlreadyInProgressExceptionError(builder: DisableAlreadyInProgressException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
        .build {
            field(MESSAGE_DESCRIPTOR)
            field(REQUESTID_DESCRIPTOR)
        }

    // The loop stops when findNextFieldIndex returns null at the close of the object. A repeated
    // key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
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
