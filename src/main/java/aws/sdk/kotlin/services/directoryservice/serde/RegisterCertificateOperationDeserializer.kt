/*
 * Turns the HTTP response of RegisterCertificate into either a RegisterCertificateResponse or a
 * thrown exception. deserialize checks the status first, and any non-success status goes to
 * throwRegisterCertificateError, which returns Nothing, so the body parser runs only for
 * successful calls. On the error path, the error code read from the headers and payload selects
 * one of seven exception deserializers, or else a generic DirectoryException; metadata is attached
 * and the exception is thrown. On success, the JSON body supplies CertificateId.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.RegisterCertificateResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RegisterCertificateOperationDeserializer : HttpDeserializer.NonStreaming<RegisterCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterCertificateResponse {
        // Because the error function returns Nothing, control cannot fall through to build a
        // response for an error status.
        if (!call.response.status.isSuccess()) {
            throwRegisterCertificateError(context, call, payload)
        }
        val builder = RegisterCertificateResponse.Builder()
        // A null payload on success yields a response with certificateId unset, not an error.
        if (payload != null) {
            deserializeRegisterCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRegisterCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the wrapped response carries those bytes, and it is
    // this response that the exception deserializers and the metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly; an unlisted code such as "AccessDeniedException" becomes a plain
    // DirectoryException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "CertificateAlreadyExistsException" -> CertificateAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Metadata is attached both to the modeled exceptions and to the fallback before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRegisterCertificateOperationBody(builder: RegisterCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEID_DESCRIPTOR)
    }

    // Only "CertificateId" is read; every other key in the success body is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
