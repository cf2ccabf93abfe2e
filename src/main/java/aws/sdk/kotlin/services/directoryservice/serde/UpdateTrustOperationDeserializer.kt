/*
 * Turns the HTTP response of the UpdateTrust call into an UpdateTrustResponse, or throws a service
 * exception when the status is not a success. The public deserializer checks the status first; on
 * success it hands the raw payload bytes to a private JSON body reader that fills a builder. On
 * failure, control passes to a private function that reads the error code from the headers and
 * payload and picks a matching exception deserializer by that code.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.UpdateTrustResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class UpdateTrustOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTrustResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTrustResponse  {
        val response = call.response
        // throwUpdateTrustError returns Nothing, so no builder is made for a failed response.
        if (!response.status.isSuccess()) throwUpdateTrustError(context, call, payload)
        val builder = UpdateTrustResponse.Builder()
        if (payload != null) {
            deserializeUpdateTrustOperationBody(builder, payload)
        }
        // Runs even when payload is null, so an empty body still yields a built response with
        // unset fields.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateTrustError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped around the payload bytes already read, and the copied call carries
    // it to each exception deserializer below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body or headers cannot be parsed, a generic DirectoryException is thrown
        // with the cause attached and no parsed details.
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unlisted codes, including a missing one, fall back to a plain DirectoryException carrying
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    // Records the wrapped response and the parsed error details on whichever exception was chosen
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeUpdateTrustOperationBody(builder: UpdateTrustResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("RequestId"))
    val TRUSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("TrustId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTID_DESCRIPTOR)
        field(TRUSTID_DESCRIPTOR)
    }
    // Example: {"RequestId":"r1","TrustId":"t-1","Extra":5} sets requestId "r1" and trustId "t-1",
    // while Extra is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                TRUSTID_DESCRIPTOR.index -> builder.trustId = deserializeString()

                // A null index means the JSON object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
