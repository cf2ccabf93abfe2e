/*
 * Reads one UpdateInfoEntry object. Each recognized key is matched by its descriptor index and
 * stored on the builder. Timestamps are read as epoch seconds, Status is mapped through
 * UpdateStatus.fromValue, and unknown keys are skipped. NewValue and PreviousValue are nested
 * objects handed to deserializeUpdateValueDocument, which reads from the same deserializer, so the
 * loop resumes at the key that follows each nested object.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateInfoEntry
import aws.sdk.kotlin.services.directoryservice.model.UpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one UpdateInfoEntry object; NewValue and PreviousValue are read in place.
 */
internal fun deserializeUpdateInfoEntryDocument(deserializer: Deserializer): UpdateInfoEntry {
    val builder = UpdateInfoEntry.Builder()
    val INITIATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitiatedBy"))
    val LASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedDateTime"))
    // NewValue and PreviousValue share one shape, and both are read by the same nested reader.
    val NEWVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NewValue"))
    val PREVIOUSVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PreviousValue"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIATEDBY_DESCRIPTOR)
        field(LASTUPDATEDDATETIME_DESCRIPTOR)
        field(NEWVALUE_DESCRIPTOR)
        field(PREVIOUSVALUE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INITIATEDBY_DESCRIPTOR.index -> builder.initiatedBy = deserializeString()
                LASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.lastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested reader is given the outer deserializer, so it has to consume the
                // entire NewValue object before findNextFieldIndex moves on to the entry's next
                // key.
                NEWVALUE_DESCRIPTOR.index -> builder.newValue = deserializeUpdateValueDocument(deserializer)
                PREVIOUSVALUE_DESCRIPTOR.index -> builder.previousValue = deserializeUpdateValueDocument(deserializer)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = UpdateStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // The loop ends only when no keys remain. If a key is repeated in the input, it is
                // read again and the later value overwrites the earlier one on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
