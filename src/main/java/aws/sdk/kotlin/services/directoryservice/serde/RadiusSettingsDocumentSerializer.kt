/*
 * Writes a RadiusSettings value as one JSON object. It builds a field descriptor for each of the
 * nine properties, registers them on an object descriptor, and then emits the properties inside
 * serializeStruct. Nullable properties are written only when set; radiusRetries and
 * useSameUsername are written on every call.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.RadiusSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRadiusSettingsDocument(serializer: Serializer, input: RadiusSettings) {
    val AUTHENTICATIONPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthenticationProtocol"))
    val DISPLAYLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayLabel"))
    val RADIUSPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RadiusPort"))
    val RADIUSRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RadiusRetries"))
    val RADIUSSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RadiusServers"))
    val RADIUSSERVERSIPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RadiusServersIpv6"))
    val RADIUSTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RadiusTimeout"))
    val SHAREDSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedSecret"))
    val USESAMEUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseSameUsername"))
        // Registration order is alphabetical, while the writes below use a different order. Field
        // order in the output follows the write calls.
        val objDescriptor = SdkObjectDescriptor.build {
        field(AUTHENTICATIONPROTOCOL_DESCRIPTOR)
        field(DISPLAYLABEL_DESCRIPTOR)
        field(RADIUSPORT_DESCRIPTOR)
        field(RADIUSRETRIES_DESCRIPTOR)
        field(RADIUSSERVERS_DESCRIPTOR)
        field(RADIUSSERVERSIPV6_DESCRIPTOR)
        field(RADIUSTIMEOUT_DESCRIPTOR)
        field(SHAREDSECRET_DESCRIPTOR)
        field(USESAMEUSERNAME_DESCRIPTOR)

    }
    serializer.serializeStruct(objDescriptor) {
// A null list leaves the key out entirely. An empty list still writes the key, with an empty
// array.
if (input.radiusServers != null) {
    listField(RADIUSSERVERS_DESCRIPTOR) {
        // Each server address is written as a plain JSON string, in list order.
        for (el0 in input.radiusServers) {
            serializeString(el0)
        }
    }
}
if (input.radiusServersIpv6 != null) {
    listField(RADIUSSERVERSIPV6_DESCRIPTOR) {
        for (el0 in input.radiusServersIpv6) {
            serializeString(el0)
        }
    }
}
// Port and timeout are skipped when null, so the receiving side sees a missing key rather than an
// explicit null.
input.radiusPort?.let { field(RADIUSPORT_DESCRIPTOR, it) }
input.radiusTimeout?.let { field(RADIUSTIMEOUT_DESCRIPTOR, it) }
// Written without a null check, so the key appears in every serialized object.
field(RADIUSRETRIES_DESCRIPTOR, input.radiusRetries)
input.sharedSecret?.let { field(SHAREDSECRET_DESCRIPTOR, it) }
// The enum is written as its value string, not as the Kotlin constant name.
input.authenticationProtocol?.let { field(AUTHENTICATIONPROTOCOL_DESCRIPTOR, it.value) }
input.displayLabel?.let { field(DISPLAYLABEL_DESCRIPTOR, it) }
field(USESAMEUSERNAME_DESCRIPTOR, input.useSameUsername)

    }
}
