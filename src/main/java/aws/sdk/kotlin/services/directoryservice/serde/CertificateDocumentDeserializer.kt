/*
 * Parses one certificate JSON object into a Certificate by filling its builder field by field. The
 * nested client certificate settings are handed to their own document deserializer, and the
 * builder is built at the end.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.Certificate
import aws.sdk.kotlin.services.directoryservice.model.CertificateState
import aws.sdk.kotlin.services.directoryservice.model.CertificateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Timestamps are read as epoch seconds, and the two enum fields are read as strings and converted
 * with fromValue.
 */
internal fun deserializeCertificateDocument(deserializer: Deserializer): Certificate {
    val builder = Certificate.Builder()
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateId"))
    val CLIENTCERTAUTHSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientCertAuthSettings"))
    val COMMONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CommonName"))
    val EXPIRYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpiryDateTime"))
    val REGISTEREDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RegisteredDateTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEID_DESCRIPTOR)
        field(CLIENTCERTAUTHSETTINGS_DESCRIPTOR)
        field(COMMONNAME_DESCRIPTOR)
        field(EXPIRYDATETIME_DESCRIPTOR)
        field(REGISTEREDDATETIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Loops until findNextFieldIndex returns null at the object's end, skipping names not in the
    // descriptor.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                // The nested object is read by a separate function given the same deserializer,
                // which consumes it from the current position before the loop continues.
                CLIENTCERTAUTHSETTINGS_DESCRIPTOR.index -> builder.clientCertAuthSettings = deserializeClientCertAuthSettingsDocument(deserializer)
                COMMONNAME_DESCRIPTOR.index -> builder.commonName = deserializeString()
                // EPOCH_SECONDS takes a JSON number of seconds; for example, 1000.5 becomes the
                // Instant 1000 seconds and 500 milliseconds after the epoch.
                EXPIRYDATETIME_DESCRIPTOR.index -> builder.expiryDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REGISTEREDDATETIME_DESCRIPTOR.index -> builder.registeredDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // State is read as a plain string and mapped by CertificateState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = CertificateState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = CertificateType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is passed through correctErrors before build returns the Certificate.
    builder.correctErrors()
    return builder.build()
}
