/*
 * Reads one DomainController JSON object from a deserializer supplied by the caller and returns
 * the built model. Each known key sets exactly one builder property. Strings are stored as read,
 * and Status is mapped through DomainControllerStatus.fromValue. A key that is absent from the
 * JSON leaves its property unset, and keys outside the descriptor are skipped. Because the
 * caller's deserializer is used directly, the object is read in place within whatever larger
 * document the caller is parsing.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DomainController
import aws.sdk.kotlin.services.directoryservice.model.DomainControllerStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one DomainController object; timestamps are epoch seconds.
 */
internal fun deserializeDomainControllerDocument(deserializer: Deserializer): DomainController {
    // The builder accepts fields in whatever order the keys arrive, so JSON key order does not
    // matter, and a repeated key overwrites the earlier value.
    val builder = DomainController.Builder()
    // Each descriptor pairs a wire name with its kind. A JSON key that matches none of these names
    // is treated as unknown and skipped.
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AvailabilityZone"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val DNSIPADDR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DnsIpAddr"))
    val DNSIPV6ADDR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DnsIpv6Addr"))
    val DOMAINCONTROLLERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainControllerId"))
    val LAUNCHTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LaunchTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSLASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StatusLastUpdatedDateTime"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetId"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(DNSIPADDR_DESCRIPTOR)
        field(DNSIPV6ADDR_DESCRIPTOR)
        field(DOMAINCONTROLLERID_DESCRIPTOR)
        field(LAUNCHTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSLASTUPDATEDDATETIME_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    // findNextFieldIndex yields a descriptor index for a known key, some other value for an
    // unknown key, and null once the object ends. Null is the loop's only exit.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                DNSIPADDR_DESCRIPTOR.index -> builder.dnsIpAddr = deserializeString()
                DNSIPV6ADDR_DESCRIPTOR.index -> builder.dnsIpv6Addr = deserializeString()
                DOMAINCONTROLLERID_DESCRIPTOR.index -> builder.domainControllerId = deserializeString()
                // The timestamp is read as a count of seconds since the epoch, so a value of 60
                // becomes one minute after the epoch.
                LAUNCHTIME_DESCRIPTOR.index -> builder.launchTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is turned into the enum by fromValue rather than being stored as
                // text.
                STATUS_DESCRIPTOR.index -> builder.status = DomainControllerStatus.fromValue(deserializeString())
                STATUSLASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.statusLastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                SUBNETID_DESCRIPTOR.index -> builder.subnetId = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // The else branch's skipValue consumes the whole unknown value, nested content
                // included, so the next findNextFieldIndex starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
