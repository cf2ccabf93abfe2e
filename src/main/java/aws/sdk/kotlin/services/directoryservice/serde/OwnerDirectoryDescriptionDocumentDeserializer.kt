/*
 * Reads one JSON object that describes a directory owned by another account into an
 * OwnerDirectoryDescription. Field descriptors are built on each call and registered in an object
 * descriptor. deserializeStruct then walks the object's keys in whatever order they arrive, and
 * each recognised key sets one property on a single builder. The nested RadiusSettings and
 * VpcSettings objects are passed to their own deserializers on the same deserializer, so the read
 * position stays in step. The builder is corrected and built only after the object ends.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.NetworkType
import aws.sdk.kotlin.services.directoryservice.model.OwnerDirectoryDescription
import aws.sdk.kotlin.services.directoryservice.model.RadiusStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOwnerDirectoryDescriptionDocument(deserializer: Deserializer): OwnerDirectoryDescription {
    val builder = OwnerDirectoryDescription.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected; the name must match the
    // response key exactly, or that key falls to the skip branch.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val DNSIPADDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIpAddrs"))
    val DNSIPV6ADDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIpv6Addrs"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NetworkType"))
    val RADIUSSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RadiusSettings"))
    val RADIUSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RadiusStatus"))
    val VPCSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcSettings"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex reports,
    // so a descriptor left out of this block can never be matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(DNSIPADDRS_DESCRIPTOR)
        field(DNSIPV6ADDRS_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(RADIUSSETTINGS_DESCRIPTOR)
        field(RADIUSSTATUS_DESCRIPTOR)
        field(VPCSETTINGS_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key seen twice is read twice, and the later value overwrites the earlier one on
            // the builder; keys that never appear leave their builder property unset.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                DNSIPADDRS_DESCRIPTOR.index -> builder.dnsIpAddrs = deserializer.deserializeList(DNSIPADDRS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'DnsIpAddrs'.")
                        col0.add(el0)
                    }
                    col0
                }
                DNSIPV6ADDRS_DESCRIPTOR.index -> builder.dnsIpv6Addrs = deserializer.deserializeList(DNSIPV6ADDRS_DESCRIPTOR) {
                    val col1 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'DnsIpv6Addrs'.")
                        col1.add(el1)
                    }
                    col1
                }
                // Enums arrive as strings and are mapped through fromValue, so the raw text is
                // consumed before it is converted.
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = deserializeString().let { NetworkType.fromValue(it) }
                RADIUSSETTINGS_DESCRIPTOR.index -> builder.radiusSettings = deserializeRadiusSettingsDocument(deserializer)
                RADIUSSTATUS_DESCRIPTOR.index -> builder.radiusStatus = deserializeString().let { RadiusStatus.fromValue(it) }
                VPCSETTINGS_DESCRIPTOR.index -> builder.vpcSettings = deserializeDirectoryVpcSettingsDescriptionDocument(deserializer)
                // A null index means the object has no more keys, and that is the only way out of
                // the loop; any other unmatched index goes to skipValue, so unexpected keys are
                // passed over instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs on the fully populated builder just before build, so it sees every
        // field read from this object.
        builder.correctErrors()
        builder.build()
    }
}
