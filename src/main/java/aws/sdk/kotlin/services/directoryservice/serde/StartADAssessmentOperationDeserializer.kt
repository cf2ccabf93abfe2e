/*
 * Turns the HTTP response of StartADAssessment into either a StartAdAssessmentResponse or a thrown
 * exception. A non-success status diverts to throwStartAdAssessmentError, which reads the error
 * code from the headers and body and dispatches to a per-code exception deserializer. A success
 * status has its JSON body read for AssessmentId. Error metadata is attached to every exception
 * thrown on the error path.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.StartAdAssessmentResponse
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

internal class StartADAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<StartAdAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAdAssessmentResponse {
        // throwStartAdAssessmentError returns Nothing, so for any non-success status control never
        // reaches the body parsing below.
        if (!call.response.status.isSuccess()) throwStartAdAssessmentError(context, call, payload)
        val builder = StartAdAssessmentResponse.Builder()
        if (payload != null) {
            deserializeStartADAssessmentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartAdAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape itself cannot be parsed, a generic DirectoryException is thrown instead,
    // with the parse failure as its cause and with metadata set from the wrapped response and no
    // error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Picks a deserializer by the exact error code string. For example, a code of
    // InvalidParameterException yields an exception built from the same payload, while an unlisted
    // code falls to a plain DirectoryException that carries only the parsed message.
    val e = when (errorDetails.code) {
            "ADAssessmentLimitExceededException" -> AdAssessmentLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
    else -> DirectoryException(errorDetails.message)
    }
    // Metadata is applied after construction, so specific and fallback exceptions alike get the
    // wrapped response and parsed error details before being thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
internal fun deserializeStartADAssessmentOperationBody(builder: StartAdAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssessmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ASSESSMENTID_DESCRIPTOR.index -> builder.assessmentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
