/*
 * Turns a JSON error body into a SnapshotLimitExceededException. The HTTP deserializer creates a
 * builder, hands any payload to a field-by-field reader that fills Message and RequestId, and then
 * builds the exception. Any other field is skipped. A missing body yields an exception built from
 * an untouched builder.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.SnapshotLimitExceededException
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
 * Reads the top-level JSON object of payload into builder. If a key appears twice, the later value
 * wins, because each match simply reassigns the property.
 */
internal fun deserializeSnapshotLimitExceededExceptionError(builder: SnapshotLimitExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // A null index marks the end of the object. Any unknown key falls to skipValue, so
                // its value, nested or not, is consumed without stopping the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Builds a [SnapshotLimitExceededException] from an error response body.
 */
public class SnapshotLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<SnapshotLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotLimitExceededException {
        val builder = SnapshotLimitExceededException.Builder()
        if (payload != null) {
            deserializeSnapshotLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
