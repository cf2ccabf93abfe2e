/*
 * Reads one SharedDirectory from a JSON object that the caller's deserializer is positioned on.
 * Nine descriptors are registered, and a loop takes each next key and stores its value on the
 * builder. The two date members are decoded as epoch seconds, ShareMethod and ShareStatus go
 * through their enums' fromValue, and the rest are copied as strings.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.ShareMethod
import aws.sdk.kotlin.services.directoryservice.model.ShareStatus
import aws.sdk.kotlin.services.directoryservice.model.SharedDirectory
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller supplies the deserializer, so this function reads only the current object and leaves
 * the deserializer positioned after it.
 */
internal fun deserializeSharedDirectoryDocument(deserializer: Deserializer): SharedDirectory {
    val builder = SharedDirectory.Builder()
    val CREATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDateTime"))
    val LASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedDateTime"))
    val OWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccountId"))
    val OWNERDIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerDirectoryId"))
    val SHAREMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareMethod"))
    val SHARENOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareNotes"))
    val SHARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareStatus"))
    val SHAREDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedAccountId"))
    val SHAREDDIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedDirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDDATETIME_DESCRIPTOR)
        field(LASTUPDATEDDATETIME_DESCRIPTOR)
        field(OWNERACCOUNTID_DESCRIPTOR)
        field(OWNERDIRECTORYID_DESCRIPTOR)
        field(SHAREMETHOD_DESCRIPTOR)
        field(SHARENOTES_DESCRIPTOR)
        field(SHARESTATUS_DESCRIPTOR)
        field(SHAREDACCOUNTID_DESCRIPTOR)
        field(SHAREDDIRECTORYID_DESCRIPTOR)
    }
    // Keys may come in any order. Each one found sets one builder property, and a key that appears
    // twice leaves the later value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Epoch-seconds decoding means a value such as 12.5 becomes an instant 12.5
                // seconds after the epoch.
                CREATEDDATETIME_DESCRIPTOR.index -> builder.createdDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.lastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OWNERACCOUNTID_DESCRIPTOR.index -> builder.ownerAccountId = deserializeString()
                OWNERDIRECTORYID_DESCRIPTOR.index -> builder.ownerDirectoryId = deserializeString()
                // Both enum members arrive as JSON strings and are read as strings first, then
                // converted with fromValue.
                SHAREMETHOD_DESCRIPTOR.index -> builder.shareMethod = ShareMethod.fromValue(deserializeString())
                SHARENOTES_DESCRIPTOR.index -> builder.shareNotes = deserializeString()
                SHARESTATUS_DESCRIPTOR.index -> builder.shareStatus = ShareStatus.fromValue(deserializeString())
                SHAREDACCOUNTID_DESCRIPTOR.index -> builder.sharedAccountId = deserializeString()
                SHAREDDIRECTORYID_DESCRIPTOR.index -> builder.sharedDirectoryId = deserializeString()
                // A null index means the object has ended. Unregistered keys fall to skipValue,
                // which consumes their values so the loop can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built only after the whole object has been read, including keys
    // that were missing.
    builder.correctErrors()
    return builder.build()
}
