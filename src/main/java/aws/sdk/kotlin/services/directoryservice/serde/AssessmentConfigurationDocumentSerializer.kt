/*
 * Writes an AssessmentConfiguration as a JSON object into a serializer supplied by the caller, so
 * it can be nested inside a larger request body.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.AssessmentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Lists become JSON arrays of strings, the DNS name a string, and the VPC settings a nested
 * object; null members are left out.
 */
internal fun serializeAssessmentConfigurationDocument(serializer: Serializer, input: AssessmentConfiguration) {
    val CUSTOMERDNSIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CustomerDnsIps"))
    val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DnsName"))
    val INSTANCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceIds"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val VPCSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERDNSIPS_DESCRIPTOR)
        field(DNSNAME_DESCRIPTOR)
        field(INSTANCEIDS_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(VPCSETTINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.customerDnsIps != null) {
            listField(CUSTOMERDNSIPS_DESCRIPTOR) {
                // Elements keep list order, and duplicates are written as they are.
                for (el0 in input.customerDnsIps) serializeString(el0)
            }
        }
        input.dnsName?.let { field(DNSNAME_DESCRIPTOR, it) }
        if (input.instanceIds != null) {
            listField(INSTANCEIDS_DESCRIPTOR) {
                for (el0 in input.instanceIds) serializeString(el0)
            }
        }
        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.securityGroupIds) serializeString(el0)
            }
        }
        // The nested VPC settings use the JSON name VpcSettings here, unlike VPCSettings in the
        // AddRegion body.
        input.vpcSettings?.let { field(VPCSETTINGS_DESCRIPTOR, it, ::serializeDirectoryVpcSettingsDocument) }
    }
}
