/*
 * Builds a CertificateAlreadyExistsException from an HTTP error response. The deserializer class
 * creates a builder, lets the internal helper fill it from the JSON body when a body is present,
 * then calls correctErrors and builds. The helper reads only the Message and RequestId members.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CertificateAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CertificateAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<CertificateAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CertificateAlreadyExistsException {
        var response = call.response
        val builder = CertificateAlreadyExistsException.Builder()

        // Without a payload nothing is parsed, and both fields remain unset.
        if (payload != null) {
            builder.apply { deserializeCertificateAlreadyExistsExceptionError(this, payload) }
        }

        // correctErrors runs whether or not the body was parsed, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeCertificateAlreadyExistsExceptionError(builder: CertificateAlreadyExistsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; members with other
        // indexes are passed over with skipValue, so unexpected fields are tolerated.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
