/*
 * Reads one Trust object from a deserializer that is already positioned on it, and returns a built
 * Trust model. Eleven descriptors name the JSON keys and their wire kinds. The struct loop asks
 * for the next known field index, fills the matching builder property, and stops when no keys
 * remain. Keys it does not recognize are skipped, so extra members in a response do not stop
 * parsing. Once the loop ends, correctErrors runs on the builder and then build produces the
 * result.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.SelectiveAuth
import aws.sdk.kotlin.services.directoryservice.model.Trust
import aws.sdk.kotlin.services.directoryservice.model.TrustDirection
import aws.sdk.kotlin.services.directoryservice.model.TrustState
import aws.sdk.kotlin.services.directoryservice.model.TrustType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A key that is absent from the JSON leaves its builder property as it was, so the result holds
 * only the members actually present in the input.
 */
internal fun deserializeTrustDocument(deserializer: Deserializer): Trust {
    val builder = Trust.Builder()
    // Each descriptor pairs a JSON key with its kind, and the index tested in the when below
    // belongs to the descriptor object itself.
    val CREATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDateTime"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val LASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedDateTime"))
    val REMOTEDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RemoteDomainName"))
    val SELECTIVEAUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SelectiveAuth"))
    val STATELASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StateLastUpdatedDateTime"))
    val TRUSTDIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TrustDirection"))
    val TRUSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustId"))
    val TRUSTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TrustState"))
    val TRUSTSTATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustStateReason"))
    val TRUSTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TrustType"))
    // Only descriptors registered here get an index that findNextFieldIndex can return, so a key
    // whose descriptor is left out falls into the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDDATETIME_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(LASTUPDATEDDATETIME_DESCRIPTOR)
        field(REMOTEDOMAINNAME_DESCRIPTOR)
        field(SELECTIVEAUTH_DESCRIPTOR)
        field(STATELASTUPDATEDDATETIME_DESCRIPTOR)
        field(TRUSTDIRECTION_DESCRIPTOR)
        field(TRUSTID_DESCRIPTOR)
        field(TRUSTSTATE_DESCRIPTOR)
        field(TRUSTSTATEREASON_DESCRIPTOR)
        field(TRUSTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // All three timestamps are read as epoch seconds, so a wire value of 1700000000
                // becomes the instant that many seconds after the Unix epoch.
                CREATEDDATETIME_DESCRIPTOR.index -> builder.createdDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                LASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.lastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REMOTEDOMAINNAME_DESCRIPTOR.index -> builder.remoteDomainName = deserializeString()
                // The enum members arrive as JSON strings and are mapped through each type's
                // fromValue.
                SELECTIVEAUTH_DESCRIPTOR.index -> builder.selectiveAuth = SelectiveAuth.fromValue(deserializeString())
                STATELASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.stateLastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRUSTDIRECTION_DESCRIPTOR.index -> builder.trustDirection = TrustDirection.fromValue(deserializeString())
                TRUSTID_DESCRIPTOR.index -> builder.trustId = deserializeString()
                TRUSTSTATE_DESCRIPTOR.index -> builder.trustState = TrustState.fromValue(deserializeString())
                TRUSTSTATEREASON_DESCRIPTOR.index -> builder.trustStateReason = deserializeString()
                TRUSTTYPE_DESCRIPTOR.index -> builder.trustType = TrustType.fromValue(deserializeString())
                // A null index means the object has no more fields, and this is the only exit from
                // the otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field present in the input has been assigned, just
    // before build.
    builder.correctErrors()
    return builder.build()
}
