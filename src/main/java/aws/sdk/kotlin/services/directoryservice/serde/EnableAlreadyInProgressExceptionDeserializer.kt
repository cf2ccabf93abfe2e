/*
 * Turns an error body into an EnableAlreadyInProgressException. deserialize creates the builder
 * and, only when a payload is present, passes both to
 * deserializeEnableAlreadyInProgressExceptionError, which fills message and requestId in place.
 * The builder is then built. The helper is internal, so other code in the module can run it
 * against a builder it owns.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableAlreadyInProgressException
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
 * Builds a [EnableAlreadyInProgressException] from an error response body.
 */
public class EnableAlreadyInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<EnableAlreadyInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableAlreadyInProgressException {
        val builder = EnableAlreadyInProgressException.Builder()
        // A null payload leaves both message and requestId unset.
        if (payload != null) {
            deserializeEnableAlreadyInProgressExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The helper mutates the builder instead of returning a value, so the caller keeps ownership and
 * decides when to build.
 */
internal fun deserializeEnableAlreadyInProgressExceptionError(builder: EnableAlreadyInProgressException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. Any
        // unknown key has its value skipped whole.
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
