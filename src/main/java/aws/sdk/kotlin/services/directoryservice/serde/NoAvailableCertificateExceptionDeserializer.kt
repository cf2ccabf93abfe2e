/*
 * Turns an error response body into a NoAvailableCertificateException. The HttpDeserializer class
 * creates an empty builder and passes any payload to the top-level function. That function reads
 * the JSON object key by key into the builder's message and requestId. Control then returns to
 * deserialize, which calls correctErrors and build to produce the exception.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class NoAvailableCertificateExceptionDeserializer: HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.directoryservice.model.NoAvailableCertificateException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.directoryservice.model.NoAvailableCertificateException {
        val response = call.response
        val builder = aws.sdk.kotlin.services.directoryservice.model.NoAvailableCertificateException.Builder()

        // With a null payload, parsing is skipped and the builder is still corrected and built.
        // The exception then holds nothing read from the body.
        if (payload != null) {
            deserializeNoAvailableCertificateExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNoAvailableCertificateExceptionError(builder: aws.sdk.kotlin.services.directoryservice.model.NoAvailableCertificateException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val DESERIALIZER_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(DESERIALIZER_OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        // Message and RequestId are stored on the builder, and any other key has its value skipped
        // so the read position stays in step.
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
