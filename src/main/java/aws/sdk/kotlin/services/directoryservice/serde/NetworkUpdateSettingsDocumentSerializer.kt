/*
 * Writes a NetworkUpdateSettings value through the smithy Serializer as a struct. Descriptors
 * first declare the two wire names, CustomerDnsIpsV6 and NetworkType, and the struct body then
 * emits only the properties that are non-null. An absent property is therefore left out of the
 * output rather than written as null.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.NetworkUpdateSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeNetworkUpdateSettingsDocument(serializer: Serializer, input: NetworkUpdateSettings) {
    val CUSTOMERDNSIPSV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CustomerDnsIpsV6"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NetworkType"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CUSTOMERDNSIPSV6_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // NetworkType is written before the list, using the enum's wire string from value. This
        // differs from the order in which the descriptors were declared.
        input.networkType?.let {
            field(NETWORKTYPE_DESCRIPTOR, it.value)
        }
        // A null list omits the field entirely, while an empty list still writes CustomerDnsIpsV6
        // as an empty list, because listField runs with zero iterations.
        if (input.customerDnsIpsV6 != null) {
            listField(CUSTOMERDNSIPSV6_DESCRIPTOR) {
                for (listEntry0 in input.customerDnsIpsV6) {
                    serializeString(listEntry0)
                }
            }
        }
    }
}
