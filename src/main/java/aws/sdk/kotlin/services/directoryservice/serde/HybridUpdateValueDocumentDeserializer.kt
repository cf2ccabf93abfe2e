/*
 * Reads a HybridUpdateValue from one JSON object whose DnsIps and InstanceIds keys each hold an
 * array of strings. Each array is gathered into a new list and then assigned to the builder as a
 * whole. Any other key is skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.HybridUpdateValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHybridUpdateValueDocument(deserializer: Deserializer): HybridUpdateValue {
    val builder = HybridUpdateValue.Builder()
    val DNSIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIps"))
    val INSTANCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSIPS_DESCRIPTOR)
        field(INSTANCEIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DNSIPS_DESCRIPTOR.index -> builder.dnsIps = deserializer.deserializeList(DNSIPS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'DnsIps'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // InstanceIds follows the same rules as DnsIps: order is kept, [] gives an empty
                // list, and a null element throws with a message naming InstanceIds.
                INSTANCEIDS_DESCRIPTOR.index -> builder.instanceIds = deserializer.deserializeList(INSTANCEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'InstanceIds'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
