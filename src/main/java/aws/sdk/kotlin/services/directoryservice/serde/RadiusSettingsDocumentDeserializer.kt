/*
 * Reads a RADIUS settings JSON object into a RadiusSettings value, as used for the RadiusSettings
 * key of an owner directory description. It follows the same pattern. Per-call field descriptors
 * are registered in an object descriptor, and a loop sends each key to a typed read that stores
 * its value on one builder. The builder is corrected and built once the object closes. Scalar keys
 * map to string, integer, boolean or enum reads, and the two server lists are read element by
 * element.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.RadiusAuthenticationProtocol
import aws.sdk.kotlin.services.directoryservice.model.RadiusSettings
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRadiusSettingsDocument(deserializer: Deserializer): RadiusSettings {
    val builder = RadiusSettings.Builder()
    val AUTHENTICATIONPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthenticationProtocol"))
    val DISPLAYLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayLabel"))
    // Port, retries and timeout are declared as integers, so their JSON values are read with
    // deserializeInt rather than as strings.
    val RADIUSPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RadiusPort"))
    val RADIUSRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RadiusRetries"))
    val RADIUSSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RadiusServers"))
    val RADIUSSERVERSIPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RadiusServersIpv6"))
    val RADIUSTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RadiusTimeout"))
    val SHAREDSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedSecret"))
    val USESAMEUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseSameUsername"))
    // Nine descriptors are registered here. The when below needs one branch for each of them, or
    // that key's value goes to skipValue and is dropped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The protocol is read as raw text and then mapped with
                // RadiusAuthenticationProtocol.fromValue; no nested object is read for it.
                AUTHENTICATIONPROTOCOL_DESCRIPTOR.index -> builder.authenticationProtocol = deserializeString().let { RadiusAuthenticationProtocol.fromValue(it) }
                DISPLAYLABEL_DESCRIPTOR.index -> builder.displayLabel = deserializeString()
                RADIUSPORT_DESCRIPTOR.index -> builder.radiusPort = deserializeInt()
                RADIUSRETRIES_DESCRIPTOR.index -> builder.radiusRetries = deserializeInt()
                RADIUSSERVERS_DESCRIPTOR.index -> builder.radiusServers = deserializer.deserializeList(RADIUSSERVERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'RadiusServers'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The IPv6 server list goes through the same element loop, and its entries are
                // kept as plain strings with no address parsing here.
                RADIUSSERVERSIPV6_DESCRIPTOR.index -> builder.radiusServersIpv6 = deserializer.deserializeList(RADIUSSERVERSIPV6_DESCRIPTOR) {
                    val col1 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'RadiusServersIpv6'.")
                        col1.add(el1)
                    }
                    col1
                }
                RADIUSTIMEOUT_DESCRIPTOR.index -> builder.radiusTimeout = deserializeInt()
                // The shared secret is stored exactly as the string received, with no change made
                // in this function.
                SHAREDSECRET_DESCRIPTOR.index -> builder.sharedSecret = deserializeString()
                // UseSameUsername is read with deserializeBoolean, so it expects a JSON true or
                // false.
                USESAMEUSERNAME_DESCRIPTOR.index -> builder.useSameUsername = deserializeBoolean()
                // The end of the object exits the loop; keys that match no branch are consumed by
                // skipValue, so the reader moves past them.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Correction and build happen inside the deserializeStruct block after every key has been
        // read, and the built value is what the block returns.
        builder.correctErrors()
        builder.build()
    }
}
