/*
 * Reads a RegionDescription from a JSON object. It creates a builder, declares a descriptor for
 * each of the nine known keys, and then loops over the keys of the object in whatever order they
 * arrive, storing each decoded value on the builder. The loop ends only when no keys remain; the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryStage
import aws.sdk.kotlin.services.directoryservice.model.RegionDescription
import aws.sdk.kotlin.services.directoryservice.model.RegionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRegionDescriptionDocument(deserializer: Deserializer): RegionDescription {

        // The builder is created before the struct is opened. Every branch of the loop writes into
        // this one instance.
        var builder = RegionDescription.Builder()
    val DESIREDNUMBEROFDOMAINCONTROLLERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DesiredNumberOfDomainControllers"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val LASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedDateTime"))
    val LAUNCHTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LaunchTime"))
    val REGIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegionName"))
    val REGIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RegionType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSLASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StatusLastUpdatedDateTime"))
    val VPCSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcSettings"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DESIREDNUMBEROFDOMAINCONTROLLERS_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(LASTUPDATEDDATETIME_DESCRIPTOR)
        field(LAUNCHTIME_DESCRIPTOR)
        field(REGIONNAME_DESCRIPTOR)
        field(REGIONTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSLASTUPDATEDDATETIME_DESCRIPTOR)
        field(VPCSETTINGS_DESCRIPTOR)
}

    // A key that appears twice is decoded twice, and the later value overwrites the earlier one on
    // the builder.
    return deserializer.deserializeStruct(objDescriptor) {
        while (true) {
    when (findNextFieldIndex()) {
DESIREDNUMBEROFDOMAINCONTROLLERS_DESCRIPTOR.index -> builder.desiredNumberOfDomainControllers = deserializeInt()
DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
// All three timestamps are read as epoch seconds, so a value of 60 means one minute after the Unix
// epoch.
LASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.lastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
LAUNCHTIME_DESCRIPTOR.index -> builder.launchTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
REGIONNAME_DESCRIPTOR.index -> builder.regionName = deserializeString()
// The raw string is mapped to the enum through fromValue. The same applies to Status with
// DirectoryStage.
REGIONTYPE_DESCRIPTOR.index -> builder.regionType = RegionType.fromValue(deserializeString())
STATUS_DESCRIPTOR.index -> builder.status = DirectoryStage.fromValue(deserializeString())
STATUSLASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.statusLastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
// The nested object is read by a separate deserializer using the same deserializer, so it consumes
// the whole VpcSettings object before the loop looks for the next key.
VPCSETTINGS_DESCRIPTOR.index -> builder.vpcSettings = deserializeDirectoryVpcSettingsDocument(deserializer)
// Null means the object has no more keys. This is the only way out of the loop; keys that are
// absent simply stay unset on the builder.
null -> {
    builder.correctErrors()
    return@deserializeStruct builder.build()
}
else -> skipValue()
}
}
    error("unreachable: the loop above leaves only through return@deserializeStruct")
    }

}
