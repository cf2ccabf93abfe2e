/*
 * Reads a Computer object field by field from a shared deserializer. ComputerId and ComputerName
 * are read as strings. ComputerAttributes is read as a list whose elements are each passed to
 * deserializeAttributeDocument on the same deserializer. Unknown keys are skipped, and the builder
 * goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.Attribute
import aws.sdk.kotlin.services.directoryservice.model.Computer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Computer object; its ComputerAttributes elements are read in place.
 */
internal fun deserializeComputerDocument(deserializer: Deserializer): Computer {
    val builder = Computer.Builder()
    val COMPUTERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComputerAttributes"))
    val COMPUTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputerId"))
    val COMPUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTERATTRIBUTES_DESCRIPTOR)
        field(COMPUTERID_DESCRIPTOR)
        field(COMPUTERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list reader runs nested inside the struct loop and returns the collected
                // list, which replaces the builder field. An empty array therefore gives an empty
                // list, not null.
                COMPUTERATTRIBUTES_DESCRIPTOR.index -> builder.computerAttributes = deserializer.deserializeList(COMPUTERATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<Attribute>()
                    while (hasNextElement()) {
                        // A null element such as the second one in [{...}, null] aborts the whole
                        // read with a DeserializationException instead of leaving a gap in the
                        // list.
                        val el0 = if (nextHasValue()) {
                            deserializeAttributeDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ComputerAttributes'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                COMPUTERID_DESCRIPTOR.index -> builder.computerId = deserializeString()
                COMPUTERNAME_DESCRIPTOR.index -> builder.computerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so fields the body never mentioned are still handled by
    // correctErrors before build.
    builder.correctErrors()
    return builder.build()
}
