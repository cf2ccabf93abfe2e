/*
 * Turns the HTTP reply of the LDAPS settings describe call into either a
 * DescribeLdapsSettingsResponse or a thrown DirectoryException subtype. deserialize sends
 * non-success statuses to throwDescribeLdapsSettingsError, which parses the error code from the
 * buffered body and picks a per-code exception deserializer. Successful bodies are read by
 * deserializeDescribeLDAPSSettingsOperationBody into a builder, including a list of
 * LdapsSettingInfo entries, and the builder is then built.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeLdapsSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.LdapsSettingInfo
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeLDAPSSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLdapsSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLdapsSettingsResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwDescribeLdapsSettingsError(context, call, payload) }
        val builder = DescribeLdapsSettingsResponse.Builder()

        // With a null payload nothing is read and the response is built from an empty builder.
        payload?.let { deserializeDescribeLDAPSSettingsOperationBody(builder, it) }

        builder.correctErrors();

        return builder.build()
    }
}

internal fun throwDescribeLdapsSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back onto a copy of the response so the per-code
    // deserializers and the error metadata see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error is reported with the parse failure as its cause
        // and no error details.
        val e = DirectoryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Six codes map to specific exceptions; any other or missing code gives a plain
    // DirectoryException with the parsed message, and every outcome gets metadata before being
    // thrown.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeLDAPSSettingsOperationBody(builder: DescribeLdapsSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LDAPSSETTINGSINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LDAPSSettingsInfo"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LDAPSSETTINGSINFO_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is collected into a fresh mutable list and assigned whole, so an empty
                // JSON array gives an empty list while a missing key leaves the field unset.
                LDAPSSETTINGSINFO_DESCRIPTOR.index -> builder.ldapsSettingsInfo = deserializer.deserializeList(LDAPSSETTINGSINFO_DESCRIPTOR) {
                    val col0 = mutableListOf<LdapsSettingInfo>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than skipped: for an array of one
                        // object followed by null, the first entry is parsed, the second throws
                        // DeserializationException, and no partial list is assigned.
                        val el0 = if (nextHasValue()) {
                            deserializeLdapsSettingInfoDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'LDAPSSettingsInfo'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The end of the object ends the loop; keys not named by a descriptor are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
