/*
 * Turns the HTTP response of the VerifyTrust call into a VerifyTrustResponse, or throws a service
 * exception when the status is not a success. The flow matches the other operation deserializers:
 * the status check comes first, then a private JSON reader fills a builder from the payload.
 * Failures go to a private function that maps the parsed error code to one of five exception
 * deserializers, with DirectoryException as the fallback.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.VerifyTrustResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class VerifyTrustOperationDeserializer : HttpDeserializer.NonStreaming<VerifyTrustResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): VerifyTrustResponse  {
        val response = call.response
        // The error path never returns, so the builder below is only reached for a successful
        // status.
        if (!response.status.isSuccess()) throwVerifyTrustError(context, call, payload)
        val builder = VerifyTrustResponse.Builder()
        if (payload != null) {
            deserializeVerifyTrustOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwVerifyTrustError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is wrapped into the response so that the exception
    // deserializers can read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error becomes a DirectoryException with the cause
        // kept and no error details.
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Example: the code "UnsupportedOperationException" selects its own deserializer, while an
    // unknown code such as "Throttled" yields a DirectoryException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeVerifyTrustOperationBody(builder: VerifyTrustResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TRUSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUSTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Only TrustId is read; a body such as {"TrustId":"t-2","Other":1} sets trustId to "t-2"
        // and skips Other, and the loop ends when no fields remain.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TRUSTID_DESCRIPTOR.index -> builder.trustId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
