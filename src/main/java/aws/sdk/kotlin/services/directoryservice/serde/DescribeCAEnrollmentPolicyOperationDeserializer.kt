/*
 * Turns a DescribeCAEnrollmentPolicy HTTP response into a DescribeCaEnrollmentPolicyResponse, or
 * throws a DirectoryException type. A non-success status goes to
 * throwDescribeCaEnrollmentPolicyError before any builder exists. That function parses the error
 * code, picks one of four specific exception deserializers or falls back to the base type, and
 * attaches response metadata. On success the body reader fills status, reason, directory id,
 * last-updated time and connector ARN, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CaEnrollmentPolicyStatus
import aws.sdk.kotlin.services.directoryservice.model.DescribeCaEnrollmentPolicyResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DescribeCAEnrollmentPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCaEnrollmentPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCaEnrollmentPolicyResponse {
        // Errors are routed away first, and because the throw function returns Nothing, the code
        // below runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwDescribeCaEnrollmentPolicyError(context, call, payload)
        }
        val builder = DescribeCaEnrollmentPolicyResponse.Builder()
        // A successful response with a null payload still yields a response object, built from an
        // untouched builder.
        if (payload != null) {
            deserializeDescribeCAEnrollmentPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw.
 */
internal fun throwDescribeCaEnrollmentPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call are what the specific deserializers and the metadata receive.
    // The code itself is parsed from the original headers and payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If parsing fails, the base exception is thrown with the original failure as its cause. The
    // also block sets metadata with null details on it before the throw leaves.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "DirectoryDoesNotExistException" uses its own deserializer on the
    // wrapped call and the same payload. A code outside these four becomes a plain
    // DirectoryException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "DirectoryDoesNotExistException" -> DirectoryDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryException(errorDetails.message)
    }

    // Metadata is set on the chosen exception, including the fallback, using the parsed error
    // details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the caller's builder from a raw success body, and keys outside the five descriptors are
 * skipped.
 */
internal fun deserializeDescribeCAEnrollmentPolicyOperationBody(builder: DescribeCaEnrollmentPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CAENROLLMENTPOLICYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CaEnrollmentPolicyStatus"))
    val CAENROLLMENTPOLICYSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CaEnrollmentPolicyStatusReason"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val LASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedDateTime"))
    val PCACONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PcaConnectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAENROLLMENTPOLICYSTATUS_DESCRIPTOR)
        field(CAENROLLMENTPOLICYSTATUSREASON_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(LASTUPDATEDDATETIME_DESCRIPTOR)
        field(PCACONNECTORARN_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The status string is passed through CaEnrollmentPolicyStatus.fromValue, so the
                // builder stores the enum type rather than raw text.
                CAENROLLMENTPOLICYSTATUS_DESCRIPTOR.index -> builder.caEnrollmentPolicyStatus = deserializeString().let { CaEnrollmentPolicyStatus.fromValue(it) }
                CAENROLLMENTPOLICYSTATUSREASON_DESCRIPTOR.index -> builder.caEnrollmentPolicyStatusReason = deserializeString()
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                // LastUpdatedDateTime is read as a number of epoch seconds, so 12.5 becomes an
                // instant 12.5 seconds after the epoch.
                LASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.lastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PCACONNECTORARN_DESCRIPTOR.index -> builder.pcaConnectorArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
