/*
 * Reads one JSON object from a Deserializer into a DirectoryDescription. It creates a field
 * descriptor for each expected JSON member, registers them all in one object descriptor, then
 * walks the members in the order they arrive and writes each value into a
 * DirectoryDescription.Builder. Nested structures are handed to other document deserializers that
 * read from the same deserializer, string lists are collected inline, enum members are mapped
 * through each enum's fromValue, and timestamps are read as epoch seconds. After the loop,
 * correctErrors runs on the builder, then build produces the result.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryDescription
import aws.sdk.kotlin.services.directoryservice.model.DirectoryEdition
import aws.sdk.kotlin.services.directoryservice.model.DirectorySize
import aws.sdk.kotlin.services.directoryservice.model.DirectoryStage
import aws.sdk.kotlin.services.directoryservice.model.DirectoryType
import aws.sdk.kotlin.services.directoryservice.model.NetworkType
import aws.sdk.kotlin.services.directoryservice.model.OsVersion
import aws.sdk.kotlin.services.directoryservice.model.RadiusStatus
import aws.sdk.kotlin.services.directoryservice.model.ShareMethod
import aws.sdk.kotlin.services.directoryservice.model.ShareStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller must have the deserializer positioned at a DirectoryDescription object. Any member
 * absent from the input is never assigned, so the builder keeps its default for that member.
 */
internal fun deserializeDirectoryDescriptionDocument(deserializer: Deserializer): DirectoryDescription {
    val builder = DirectoryDescription.Builder()
    // These descriptors are created on each call. Each pairs a serial kind with the exact JSON
    // member name, and the when branches below match on the index each descriptor carries once it
    // is registered in OBJ_DESCRIPTOR.
    val ACCESSURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessUrl"))
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val CONNECTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConnectSettings"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DESIREDNUMBEROFDOMAINCONTROLLERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DesiredNumberOfDomainControllers"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val DNSIPADDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIpAddrs"))
    val DNSIPV6ADDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIpv6Addrs"))
    val EDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Edition"))
    val HYBRIDSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HybridSettings"))
    val LAUNCHTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LaunchTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NetworkType"))
    val OSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OsVersion"))
    val OWNERDIRECTORYDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OwnerDirectoryDescription"))
    val RADIUSSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RadiusSettings"))
    val RADIUSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RadiusStatus"))
    val REGIONSINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RegionsInfo"))
    val SHAREMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareMethod"))
    val SHARENOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShareNotes"))
    val SHARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareStatus"))
    val SHORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShortName"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Size"))
    val SSOENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SsoEnabled"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Stage"))
    val STAGELASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StageLastUpdatedDateTime"))
    val STAGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StageReason"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val VPCSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcSettings"))
    // findNextFieldIndex can match only fields registered here. A descriptor left out of this
    // block would never reach its branch, and its value would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSURL_DESCRIPTOR)
        field(ALIAS_DESCRIPTOR)
        field(CONNECTSETTINGS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DESIREDNUMBEROFDOMAINCONTROLLERS_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(DNSIPADDRS_DESCRIPTOR)
        field(DNSIPV6ADDRS_DESCRIPTOR)
        field(EDITION_DESCRIPTOR)
        field(HYBRIDSETTINGS_DESCRIPTOR)
        field(LAUNCHTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(OSVERSION_DESCRIPTOR)
        field(OWNERDIRECTORYDESCRIPTION_DESCRIPTOR)
        field(RADIUSSETTINGS_DESCRIPTOR)
        field(RADIUSSTATUS_DESCRIPTOR)
        field(REGIONSINFO_DESCRIPTOR)
        field(SHAREMETHOD_DESCRIPTOR)
        field(SHARENOTES_DESCRIPTOR)
        field(SHARESTATUS_DESCRIPTOR)
        field(SHORTNAME_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(SSOENABLED_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
        field(STAGELASTUPDATEDDATETIME_DESCRIPTOR)
        field(STAGEREASON_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VPCSETTINGS_DESCRIPTOR)
    }

    // Inside this block the receiver is the struct's field iterator, so findNextFieldIndex,
    // deserializeString, skipValue and the other read calls all act on the current object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members are handled in input order, not registration order. If a key appears twice,
            // its branch runs twice and the later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                ACCESSURL_DESCRIPTOR.index -> builder.accessUrl = deserializeString()
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeString()
                // The nested deserializer consumes the whole ConnectSettings object from the
                // shared deserializer, so the next findNextFieldIndex starts after that object.
                CONNECTSETTINGS_DESCRIPTOR.index -> builder.connectSettings = deserializeDirectoryConnectSettingsDescriptionDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DESIREDNUMBEROFDOMAINCONTROLLERS_DESCRIPTOR.index -> builder.desiredNumberOfDomainControllers = deserializeInt()
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                // A new list is built for each occurrence of the key. An empty JSON array leaves
                // hasNextElement false at once, so dnsIpAddrs becomes an empty list rather than
                // staying unset.
                DNSIPADDRS_DESCRIPTOR.index -> builder.dnsIpAddrs = deserializer.deserializeList(DNSIPADDRS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'DnsIpAddrs'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Same rules as DnsIpAddrs: a fresh list on each occurrence, an empty array gives
                // an empty list, and a null element throws.
                DNSIPV6ADDRS_DESCRIPTOR.index -> builder.dnsIpv6Addrs = deserializer.deserializeList(DNSIPV6ADDRS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'DnsIpv6Addrs'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Enum members arrive as JSON strings and are converted by the enum type's
                // fromValue. The same pattern applies to NetworkType, OsVersion, RadiusStatus,
                // ShareMethod, ShareStatus, Size, Stage and Type below.
                EDITION_DESCRIPTOR.index -> builder.edition = DirectoryEdition.fromValue(deserializeString())
                HYBRIDSETTINGS_DESCRIPTOR.index -> builder.hybridSettings = deserializeHybridSettingsDescriptionDocument(deserializer)
                // The timestamp is read as a number of seconds since the Unix epoch, so a value of
                // 60 becomes an instant one minute after the epoch.
                LAUNCHTIME_DESCRIPTOR.index -> builder.launchTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                OSVERSION_DESCRIPTOR.index -> builder.osVersion = OsVersion.fromValue(deserializeString())
                // Like the other nested structures, the owner's description is read by its own
                // document deserializer from the same stream position.
                OWNERDIRECTORYDESCRIPTION_DESCRIPTOR.index -> builder.ownerDirectoryDescription = deserializeOwnerDirectoryDescriptionDocument(deserializer)
                RADIUSSETTINGS_DESCRIPTOR.index -> builder.radiusSettings = deserializeRadiusSettingsDocument(deserializer)
                RADIUSSTATUS_DESCRIPTOR.index -> builder.radiusStatus = RadiusStatus.fromValue(deserializeString())
                // RegionsInfo is a struct, not a list, so it is handed to its own document
                // deserializer rather than collected inline.
                REGIONSINFO_DESCRIPTOR.index -> builder.regionsInfo = deserializeRegionsInfoDocument(deserializer)
                SHAREMETHOD_DESCRIPTOR.index -> builder.shareMethod = ShareMethod.fromValue(deserializeString())
                SHARENOTES_DESCRIPTOR.index -> builder.shareNotes = deserializeString()
                SHARESTATUS_DESCRIPTOR.index -> builder.shareStatus = ShareStatus.fromValue(deserializeString())
                SHORTNAME_DESCRIPTOR.index -> builder.shortName = deserializeString()
                SIZE_DESCRIPTOR.index -> builder.size = DirectorySize.fromValue(deserializeString())
                // SsoEnabled is read as a JSON boolean; a string such as "true" is not a boolean
                // token.
                SSOENABLED_DESCRIPTOR.index -> builder.ssoEnabled = deserializeBoolean()
                STAGE_DESCRIPTOR.index -> builder.stage = DirectoryStage.fromValue(deserializeString())
                // Read as epoch seconds, the same format as LaunchTime.
                STAGELASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.stageLastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STAGEREASON_DESCRIPTOR.index -> builder.stageReason = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = DirectoryType.fromValue(deserializeString())
                VPCSETTINGS_DESCRIPTOR.index -> builder.vpcSettings = deserializeDirectoryVpcSettingsDescriptionDocument(deserializer)
                // A null index means the object has no more members, and the labeled break leaves
                // the while loop rather than only the when. Keys not among the registered
                // descriptors fall to the else branch, where skipValue consumes their value so the
                // next lookup starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop has set every member present in the input and before build, so anything
    // it changes on the builder appears in the returned object.
    builder.correctErrors()
    // Builds the result from the builder's current state, which includes the values read above and
    // any changes made by correctErrors.
    return builder.build()
}
