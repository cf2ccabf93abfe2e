/*
 * Reads a JSON object describing directory connect settings into a
 * DirectoryConnectSettingsDescription. Seven keys are recognised: four string lists and three
 * plain strings. Each list is gathered into a new list that becomes the builder value, and a null
 * element in any list aborts with a DeserializationException that names that list. When the object
 * ends, the builder's correctErrors step runs before build. A key absent from the JSON just leaves
 * its builder field unassigned.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectoryConnectSettingsDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a DirectoryConnectSettingsDescription; unknown keys are skipped.
 */
internal fun deserializeDirectoryConnectSettingsDescriptionDocument(deserializer: Deserializer): DirectoryConnectSettingsDescription {
    val builder = DirectoryConnectSettingsDescription.Builder()
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailabilityZones"))
    val CONNECTIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConnectIps"))
    val CONNECTIPSV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConnectIpsV6"))
    val CUSTOMERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomerUserName"))
    val SECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityGroupId"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(CONNECTIPS_DESCRIPTOR)
        field(CONNECTIPSV6_DESCRIPTOR)
        field(CUSTOMERUSERNAME_DESCRIPTOR)
        field(SECURITYGROUPID_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    // Keys are handled in whatever order they arrive, and a key seen twice replaces the earlier
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The lambda's last expression, col0, is what deserializeList returns and what the
                // builder stores. For example, ["a","b"] gives two elements, [] gives an empty
                // list, and ["a",null] throws.
                AVAILABILITYZONES_DESCRIPTOR.index -> builder.availabilityZones = deserializer.deserializeList(AVAILABILITYZONES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'AvailabilityZones'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Same list pattern as above. The error text names 'ConnectIps', so a failure
                // points at the key that held the null.
                CONNECTIPS_DESCRIPTOR.index -> builder.connectIps = deserializer.deserializeList(CONNECTIPS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ConnectIps'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The V6 list is read separately from ConnectIps, so each key fills only its own
                // builder field.
                CONNECTIPSV6_DESCRIPTOR.index -> builder.connectIpsV6 = deserializer.deserializeList(CONNECTIPSV6_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ConnectIpsV6'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Plain string keys are read directly with deserializeString, without a list
                // wrapper.
                CUSTOMERUSERNAME_DESCRIPTOR.index -> builder.customerUserName = deserializeString()
                SECURITYGROUPID_DESCRIPTOR.index -> builder.securityGroupId = deserializeString()
                // A null subnet entry throws here, just as in the other lists.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // Reaching the close of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This step runs for every object that parsed, whichever keys were present.
    builder.correctErrors()
    return builder.build()
}
