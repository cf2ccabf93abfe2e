/*
 * Turns the HTTP response of DescribeDomainControllers into either a response object or a thrown
 * exception. The deserializer class checks the status first. On failure it calls the error
 * function, which parses the JSON error code and picks a matching exception deserializer. On
 * success it passes the payload to the body function, which fills a response builder field by
 * field. The error function returns Nothing, so the builder is only used for successful calls.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDomainControllersResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.DomainController
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Operation HTTP response deserializer for DescribeDomainControllers
 */
class DescribeDomainControllersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDomainControllersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDomainControllersResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDomainControllersError(context, call, payload)
        }
        val builder = DescribeDomainControllersResponse.Builder()
        // With a null payload nothing is parsed, and the builder still goes through correctErrors
        // and build, so no field is read from the body.
        payload?.let { deserializeDescribeDomainControllersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeDomainControllersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewrap the response so the already-read payload can be consumed again by the error deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // determine error shape ID
    val errorDetails = try {
        // The code is parsed from the original headers and payload, while the rewrapped call is
        // kept for the exception deserializers and for the metadata.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic DirectoryException wraps the cause
        // and gets response metadata with no error details before it is thrown.
        val err = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each listed code goes to its own deserializer with the rewrapped call. For example,
    // "ClientException" yields the ClientExceptionDeserializer result, while an unlisted code
    // falls back to a DirectoryException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityDoesNotExistException" -> EntityDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed error details is attached to whichever
    // exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeDomainControllersOperationBody(builder: DescribeDomainControllersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINCONTROLLERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainControllers"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINCONTROLLERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Fields are read in whatever order they appear. findNextFieldIndex returns null at the end of
    // the object, which leaves the labeled lambda through return@k.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) k@{
        while (true) {
            // For a body like {"NextToken":"t","Extra":1}, NextToken is stored, while Extra
            // matches neither descriptor, so its value is skipped.
            when (findNextFieldIndex()) {
                    DOMAINCONTROLLERS_DESCRIPTOR.index -> {
                        val col0 = mutableListOf<DomainController>()
                        deserializer.deserializeList(DOMAINCONTROLLERS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null element inside the list is rejected with
                                // DeserializationException instead of being added, so the
                                // resulting list never holds nulls.
                                val el0 = if (nextHasValue()) deserializeDomainControllerDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'DomainControllers'.")
                                col0.add(el0)
                            }
                        }
                        // The list is assigned whole once reading ends, so an empty JSON array
                        // gives an empty list rather than leaving the field unset.
                        builder.domainControllers = col0
                    }
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    null -> return@k
                    else -> skipValue()
            }
        }
    }
}
