/*
 * Turns a DescribeTrusts HTTP response into either a DescribeTrustsResponse or a thrown
 * DirectoryException subtype. The status is checked first. Any non-success status goes to
 * throwDescribeTrustsError, which never returns, so the success body is parsed only for successful
 * calls. On error, the code read from the body and headers picks the matching per-code
 * deserializer, and an unknown code becomes a plain DirectoryException. Successful bodies are
 * streamed key by key into a builder, and each Trust is read by deserializeTrustDocument from the
 * same JsonDeserializer.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeTrustsResponse
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.Trust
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

public class DescribeTrustsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTrustsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTrustsResponse {
        // This check must come before body parsing, or an error body would be read as if it had
        // the success shape.
        if (!call.response.status.isSuccess()) {
            throwDescribeTrustsError(context, call, payload)
        }
        val builder = DescribeTrustsResponse.Builder()
        // A null payload yields a response with no fields assigned rather than an error.
        if (payload != null) {
            deserializeDescribeTrustsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing because every path ends in a throw, so callers need no return value.
 */
internal fun throwDescribeTrustsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read bytes, so the per-code deserializers and the
    // attached error metadata both see the body.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    // An unparseable error body still surfaces as a service exception
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The metadata gets null details here, because no code or message could be read.
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, callWithPayload.response, null)
        }
    }

    // Codes are compared as exact strings. For example, "ClientException" is built by
    // ClientExceptionDeserializer, while any code not listed falls to the else branch and keeps
    // only the parsed message.
    val e: DirectoryException = when {
            errorDetails.code == "ServiceException" -> {
                ServiceExceptionDeserializer().deserialize(context, callWithPayload, payload)
            }
            errorDetails.code == "ClientException" -> {
                ClientExceptionDeserializer().deserialize(context, callWithPayload, payload)
            }
            errorDetails.code == "InvalidNextTokenException" -> {
                InvalidNextTokenExceptionDeserializer().deserialize(context, callWithPayload, payload)
            }
            errorDetails.code == "EntityDoesNotExistException" -> {
                EntityDoesNotExistExceptionDeserializer().deserialize(context, callWithPayload, payload)
            }
            errorDetails.code == "InvalidParameterException" -> {
                InvalidParameterExceptionDeserializer().deserialize(context, callWithPayload, payload)
            }
            errorDetails.code == "UnsupportedOperationException" -> {
                UnsupportedOperationExceptionDeserializer().deserialize(context, callWithPayload, payload)
            }
            else -> {
                DirectoryException(errorDetails.message)
            }
        }

    // Metadata is attached after the type is chosen, so every thrown exception carries the
    // response and the parsed details, including the fallback.
    setAseErrorMetadata(e, responseWithPayload, errorDetails)
    throw e
}

/**
 * Walks the top-level object, and a repeated key overwrites its earlier value. For example,
 * {"NextToken":"t1","Trusts":[{...},{...}]} sets nextToken to "t1" and trusts to a two-element
 * list.
 */
internal fun deserializeDescribeTrustsOperationBody(builder: DescribeTrustsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TRUSTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Trusts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRUSTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TRUSTS_DESCRIPTOR.index -> {
                    // A new list is made for each occurrence, so "Trusts":[] gives an empty list,
                    // not null.
                    val col0 = mutableListOf<Trust>()
                    deserializer.deserializeList(TRUSTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // One null element fails the whole response. For example, [{...},
                            // null] throws instead of returning one Trust.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Trusts'.")
                            }
                            col0.add(deserializeTrustDocument(deserializer))
                        }
                    }
                    builder.trusts = col0
                }
                // findNextFieldIndex returns null at the end of the object, and this is the only
                // exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
