/*
 * Reads one SettingEntry from a JSON object that the caller's deserializer is positioned on. Ten
 * descriptors are registered in an object descriptor, and a loop asks for each next key and routes
 * its value to the matching builder property. Strings are copied as they are, the two timestamps
 * are read as epoch seconds, and RequestStatus is converted through DirectoryConfigurationStatus.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryConfigurationStatus
import aws.sdk.kotlin.services.directoryservice.model.SettingEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one SettingEntry object; RequestDetailedStatus (a map) is skipped like any unknown key.
 */
internal fun deserializeSettingEntryDocument(deserializer: Deserializer): SettingEntry {
    val builder = SettingEntry.Builder()
    // AllowedValues is declared as a single string, so whatever the JSON string holds is kept as
    // one value and not split into a list.
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AllowedValues"))
    val APPLIEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppliedValue"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataType"))
    // Both date members are Timestamp kinds and are decoded in the loop as epoch seconds, not as
    // formatted date strings.
    val LASTREQUESTEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastRequestedDateTime"))
    val LASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedDateTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // RequestStatus is registered as an Enum but arrives as a JSON string. The loop reads it as a
    // string and converts it with DirectoryConfigurationStatus.fromValue.
    val REQUESTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RequestStatus"))
    val REQUESTSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestStatusMessage"))
    val REQUESTEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestedValue"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(APPLIEDVALUE_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(LASTREQUESTEDDATETIME_DESCRIPTOR)
        field(LASTUPDATEDDATETIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REQUESTSTATUS_DESCRIPTOR)
        field(REQUESTSTATUSMESSAGE_DESCRIPTOR)
        field(REQUESTEDVALUE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop consumes keys until findNextFieldIndex returns null at the end of the object.
        // Keys may arrive in any order.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                APPLIEDVALUE_DESCRIPTOR.index -> builder.appliedValue = deserializeString()
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                // A numeric value such as 12.5 is read as 12.5 seconds after the epoch, fractional
                // part included.
                LASTREQUESTEDDATETIME_DESCRIPTOR.index -> builder.lastRequestedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.lastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REQUESTSTATUS_DESCRIPTOR.index -> builder.requestStatus = DirectoryConfigurationStatus.fromValue(deserializeString())
                REQUESTSTATUSMESSAGE_DESCRIPTOR.index -> builder.requestStatusMessage = deserializeString()
                REQUESTEDVALUE_DESCRIPTOR.index -> builder.requestedValue = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // The null branch is the only exit from the loop. An unregistered key goes to
                // skipValue instead, so its value is consumed and the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every present key has been applied, and the builder is then built
    // into the entry.
    builder.correctErrors()
    return builder.build()
}
