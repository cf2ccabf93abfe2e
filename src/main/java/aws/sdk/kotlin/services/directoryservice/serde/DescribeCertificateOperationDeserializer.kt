/*
 * Turns the HTTP response of a DescribeCertificate call into either a DescribeCertificateResponse
 * or a thrown exception. deserialize checks the status first. On failure,
 * throwDescribeCertificateError parses an error code from the headers and payload and hands the
 * call to the matching exception deserializer, falling back to DirectoryException for any other
 * code. On success, deserializeDescribeCertificateOperationBody fills the builder's certificate,
 * and then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeCertificateResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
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

internal class DescribeCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCertificateResponse {
        val response = call.response
        // The error function returns Nothing, so the code below only runs when the status is a
        // success.
        if (!response.status.isSuccess()) throwDescribeCertificateError(context, call, payload)
        val builder = DescribeCertificateResponse.Builder()
        // With a null payload no field is read, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeDescribeCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes, which the exception deserializers and
    // setAseErrorMetadata are given.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a DirectoryException that wraps the parse failure is
    // thrown instead, and its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. An unknown code such as "ThrottlingException" produces a
    // plain DirectoryException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CertificateDoesNotExistException" -> CertificateDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Every path out of the when, both the mapped exceptions and the fallback, gets the response
    // and error details attached before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeCertificateOperationBody(builder: DescribeCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Certificate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Keys
        // that are not Certificate are skipped, so extra members do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For {"Certificate":{...},"Extra":1}, the Certificate value is read into
                // builder.certificate and Extra goes to skipValue.
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeCertificateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
