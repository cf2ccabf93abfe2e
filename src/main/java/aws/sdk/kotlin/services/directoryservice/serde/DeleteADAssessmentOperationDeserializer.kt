/*
 * Turns the HTTP response of a delete-assessment call into a DeleteAdAssessmentResponse, or throws
 * a typed exception. deserialize checks the status first. A failing status goes to
 * throwDeleteAdAssessmentError, which reads the error code and picks a per-code exception
 * deserializer. A successful status reads the JSON body into a builder through a field-descriptor
 * loop.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteAdAssessmentResponse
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

class DeleteADAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAdAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAdAssessmentResponse {
        val response = call.response
        // The error helper returns Nothing, so the builder code below runs only for a success
        // status.
        if (!response.status.isSuccess()) throwDeleteAdAssessmentError(context, call, payload)

        val builder = DeleteAdAssessmentResponse.Builder()
        // A null payload skips parsing, so assessmentId stays unset in the built response.
        if (payload != null) deserializeDeleteADAssessmentOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw. The copied call carries the payload in its response, and it is this
 * copy, not the original call, that the per-code deserializers and the error metadata receive.
 */
private fun throwDeleteAdAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // complete the reponse w/ payload
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic DirectoryException is thrown with the
    // parse failure as its cause and with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matching is exact and case-sensitive on the code string. For example, code "ClientException"
    // goes to ClientExceptionDeserializer. Any code not listed falls back to a plain
    // DirectoryException that carries the service's message.
    val ex = when {
        // ServiceException error
 "ServiceException" == errorDetails.code -> {
            ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        // ClientException error
 "ClientException" == errorDetails.code -> {
            ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        // EntityDoesNotExistException error
 "EntityDoesNotExistException" == errorDetails.code -> {
            EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        // InvalidParameterException error
 "InvalidParameterException" == errorDetails.code -> {
            InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        // UnsupportedOperationException error
 "UnsupportedOperationException" == errorDetails.code -> {
            UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> DirectoryException(errorDetails.message)
    }

    // Metadata is attached to both typed and fallback exceptions before they are thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on each call. The loop reads fields until findNextFieldIndex returns
 * null and skips unknown keys. For example, {"AssessmentId":"a","Other":1} sets only assessmentId
 * to "a".
 */
private fun deserializeDeleteADAssessmentOperationBody(builder: DeleteAdAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssessmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENTID_DESCRIPTOR.index -> builder.assessmentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
