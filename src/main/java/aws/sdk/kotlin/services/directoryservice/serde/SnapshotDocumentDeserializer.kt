/*
 * Reads one Snapshot from a JSON object that the caller's deserializer is positioned on. Six
 * descriptors are registered in an object descriptor, and a loop routes each key's value to the
 * builder. StartTime is decoded as epoch seconds, and Status and Type are read as strings and
 * converted with the SnapshotStatus and SnapshotType enums. The result is built after
 * correctErrors.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.Snapshot
import aws.sdk.kotlin.services.directoryservice.model.SnapshotStatus
import aws.sdk.kotlin.services.directoryservice.model.SnapshotType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into a Snapshot; unknown keys are skipped.
 */
internal fun deserializeSnapshotDocument(deserializer: Deserializer): Snapshot {
    val builder = Snapshot.Builder()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SNAPSHOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotId"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SNAPSHOTID_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // findNextFieldIndex matches the next key against the names in OBJ_DESCRIPTOR and returns that
    // descriptor's index, or null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SNAPSHOTID_DESCRIPTOR.index -> builder.snapshotId = deserializeString()
                // StartTime is an epoch-seconds number. A value of 12.5, for example, is read as
                // 12.5 seconds after the epoch.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status and Type are declared as Enum kinds but are read as JSON strings and then
                // mapped by their enums' fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = SnapshotStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = SnapshotType.fromValue(deserializeString())
                // The null branch is the loop's only exit, so the loop runs until the object
                // closes. Every other unregistered key reaches skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the JSON stay unset on the builder until correctErrors runs just before
    // the Snapshot is built.
    builder.correctErrors()
    return builder.build()
}
