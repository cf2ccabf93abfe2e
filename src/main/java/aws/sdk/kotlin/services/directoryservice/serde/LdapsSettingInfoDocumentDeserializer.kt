/*
 * Builds an LdapsSettingInfo from one JSON object. LastUpdatedDateTime is read as an epoch-seconds
 * instant, LDAPSStatus goes through LdapsStatus.fromValue, and LDAPSStatusReason is read as text.
 * Any other key is skipped, and a missing key leaves its property unset.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.LdapsSettingInfo
import aws.sdk.kotlin.services.directoryservice.model.LdapsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLdapsSettingInfoDocument(deserializer: Deserializer): LdapsSettingInfo {
    val builder = LdapsSettingInfo.Builder()
    val LASTUPDATEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedDateTime"))
    val LDAPSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LDAPSStatus"))
    val LDAPSSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LDAPSStatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTUPDATEDDATETIME_DESCRIPTOR)
        field(LDAPSSTATUS_DESCRIPTOR)
        field(LDAPSSTATUSREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A value of 1700000000 is read as the instant 1,700,000,000 seconds after the
                // Unix epoch.
                LASTUPDATEDDATETIME_DESCRIPTOR.index -> builder.lastUpdatedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The JSON key is spelled LDAPSStatus, while the builder property is ldapsStatus;
                // the raw string is read first and then mapped to the enum.
                LDAPSSTATUS_DESCRIPTOR.index -> builder.ldapsStatus = LdapsStatus.fromValue(deserializeString())
                LDAPSSTATUSREASON_DESCRIPTOR.index -> builder.ldapsStatusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This step runs after the closing brace is consumed, even if none of the three keys appeared.
    builder.correctErrors()
    return builder.build()
}
