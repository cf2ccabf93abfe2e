/*
 * Turns the HTTP reply of DescribeDirectoryDataAccess into a response object or a thrown
 * exception. deserialize checks the status first and hands non-success replies to
 * throwDescribeDirectoryDataAccessError, which maps the error code to an exception and throws it.
 * Success replies have their JSON body, if any, read into a builder by
 * deserializeDescribeDirectoryDataAccessOperationBody, and correctErrors runs before build whether
 * or not a body was present.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DataAccessStatus
import aws.sdk.kotlin.services.directoryservice.model.DescribeDirectoryDataAccessResponse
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

/**
 * Deserializer for DescribeDirectoryDataAccess operation.
 */
public class DescribeDirectoryDataAccessOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDirectoryDataAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDirectoryDataAccessResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDirectoryDataAccessError(context, call, payload)
        }

        val builder = DescribeDirectoryDataAccessResponse.Builder()
        // A null payload is not an error; the builder is simply left without a DataAccessStatus
        // read from a body.
        if (payload != null) deserializeDescribeDirectoryDataAccessOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing: every path ends in a throw, so deserialize needs no else branch after calling
 * it.
 */
internal fun throwDescribeDirectoryDataAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewrap the response so the already-read payload can be consumed again by the error deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // determine error shape ID
    val errorDetails = try {
        // Any exception while reading the code and message from the headers and payload, such as
        // on malformed JSON, lands in the catch below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        // No error details were recovered on this path, so the metadata is set from the response
        // alone with null details.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Five codes have their own deserializers, each reading the buffered call; for example
    // "ClientException" yields a ClientExceptionDeserializer result, and any unlisted code falls
    // back to a DirectoryException holding the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeDirectoryDataAccessOperationBody(builder: DescribeDirectoryDataAccessResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATAACCESSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataAccessStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAACCESSSTATUS_DESCRIPTOR)
    }

    // findNextFieldIndex gives a registered field's index, null at the end of the object, which
    // leaves the lambda through return@k, or another value for unknown names, whose values
    // skipValue steps over.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) k@{
        while (true) {
            when (findNextFieldIndex()) {
                    DATAACCESSSTATUS_DESCRIPTOR.index -> {
                        val col0 = deserializeString()
                        // Only the DataAccessStatus key is read; its raw string goes through
                        // DataAccessStatus.fromValue before being stored.
                        builder.dataAccessStatus = DataAccessStatus.fromValue(col0)
                    }
                    null -> return@k
                    else -> skipValue()
                }
        }
    }
}
