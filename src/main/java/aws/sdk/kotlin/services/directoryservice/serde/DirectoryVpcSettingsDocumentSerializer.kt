/*
 * Writes DirectoryVpcSettings into the given Serializer as a nested JSON object. SubnetIds is
 * emitted as a string array and VpcId as a string.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryVpcSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes DirectoryVpcSettings as one JSON object; null members are left out.
 */
internal fun serializeDirectoryVpcSettingsDocument(serializer: Serializer, input: DirectoryVpcSettings) {
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is omitted. An empty list is still written as an empty array, because
        // listField runs with no elements.
        if (input.subnetIds != null) {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in input.subnetIds) serializeString(el0)
            }
        }
        // For example, vpcId "v" with subnetIds ["a","b"] writes
        // {"SubnetIds":["a","b"],"VpcId":"v"}.
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }
}
