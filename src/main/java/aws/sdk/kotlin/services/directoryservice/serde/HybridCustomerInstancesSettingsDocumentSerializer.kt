/*
 * Writes HybridCustomerInstancesSettings as a JSON object with two string lists into the caller's
 * serializer, so it can be embedded in a larger request body.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.HybridCustomerInstancesSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHybridCustomerInstancesSettingsDocument(serializer: Serializer, input: HybridCustomerInstancesSettings) {
    val CUSTOMERDNSIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CustomerDnsIps"))
    val INSTANCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERDNSIPS_DESCRIPTOR)
        field(INSTANCEIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.customerDnsIps != null) {
            listField(CUSTOMERDNSIPS_DESCRIPTOR) {
                // Elements are written in list order, each as a JSON string.
                for (el0 in input.customerDnsIps) serializeString(el0)
            }
        }
        if (input.instanceIds != null) {
            listField(INSTANCEIDS_DESCRIPTOR) {
                for (el0 in input.instanceIds) serializeString(el0)
            }
        }
    }
}
