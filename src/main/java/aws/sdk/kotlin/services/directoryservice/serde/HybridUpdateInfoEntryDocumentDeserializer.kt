/*
 * Fills a HybridUpdateInfoEntry builder from one JSON object by asking the deserializer for each
 * key's field index and reading the matching value. Strings are read as they are, timestamps as
 * epoch seconds, and Status goes through UpdateStatus.fromValue. NewValue and PreviousValue are
 * passed to deserializeHybridUpdateValueDocument with the same deserializer, so each nested object
 * is consumed from the same input before the loop asks for the next key. A key missing from the
 * object leaves its builder property unset.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.HybridUpdateInfoEntry
import aws.sdk.kotlin.services.directoryservice.model.UpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeHybridUpdateInfoEntryDocument(deserializer: Deserializer): HybridUpdateInfoEntry {
    val builder = HybridUpdateInfoEntry.Builder()
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssessmentId"))
    val INITIATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitiatedBy"))
    val LASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedDateTime"))
    val NEWVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NewValue"))
    val PREVIOUSVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PreviousValue"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    // Every descriptor compared in the loop below must be registered here, because
    // findNextFieldIndex reports keys by the index this registration gives them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
        field(INITIATEDBY_DESCRIPTOR)
        field(LASTUPDATEDDATETIME_DESCRIPTOR)
        field(NEWVALUE_DESCRIPTOR)
        field(PREVIOUSVALUE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENTID_DESCRIPTOR.index -> builder.assessmentId = deserializeString()
                INITIATEDBY_DESCRIPTOR.index -> builder.initiatedBy = deserializeString()
                // For example, a value of 1700000000 becomes the instant 1,700,000,000 seconds
                // after the Unix epoch.
                LASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.lastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested read moves the shared deserializer past the whole NewValue object, so
                // the next findNextFieldIndex call sees the next key of this entry.
                NEWVALUE_DESCRIPTOR.index -> builder.newValue = deserializeHybridUpdateValueDocument(deserializer)
                PREVIOUSVALUE_DESCRIPTOR.index -> builder.previousValue = deserializeHybridUpdateValueDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = UpdateStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // A null index means no keys remain, and this break is the loop's only exit; an
                // unknown key goes to skipValue, which reads past its value without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors and build run even when no known key was found, so an empty object {} still
    // yields an entry with all properties unset.
    builder.correctErrors()
    return builder.build()
}
