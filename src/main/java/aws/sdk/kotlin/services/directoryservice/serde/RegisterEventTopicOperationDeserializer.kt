/*
 * Maps the RegisterEventTopic HTTP response to a RegisterEventTopicResponse or throws. On a
 * successful status the body is ignored and an empty response is built. Any other status goes to
 * throwRegisterEventTopicError, which reads the error code and chooses one of four exception
 * deserializers or a generic DirectoryException. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.RegisterEventTopicResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RegisterEventTopicOperationDeserializer : HttpDeserializer.NonStreaming<RegisterEventTopicResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterEventTopicResponse {
        if (!call.response.status.isSuccess()) {
            throwRegisterEventTopicError(context, call, payload)
        }
        // No body field is parsed on success, so the response's content depends only on the
        // builder.
        val builder = RegisterEventTopicResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwRegisterEventTopicError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The headers and payload give the error code and message; if they cannot be read, the catch
    // below replaces the parse failure with a DirectoryException.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The also block attaches response metadata, with null error details, to the new exception
        // before it is thrown.
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // An unlisted code gives a DirectoryException with only the parsed message, and its metadata
    // is still set below.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
