/*
 * Reads a HybridSettingsDescription from the caller's deserializer. Each known key holds a JSON
 * array of strings, which is collected into a fresh list and assigned to the builder. A null
 * element anywhere in either array aborts the read with DeserializationException. The builder is
 * built once the enclosing object ends.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.HybridSettingsDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a HybridSettingsDescription; unknown keys are skipped.
 */
internal fun deserializeHybridSettingsDescriptionDocument(deserializer: Deserializer): HybridSettingsDescription {
    val builder = HybridSettingsDescription.Builder()
    val SELFMANAGEDDNSIPADDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelfManagedDnsIpAddrs"))
    val SELFMANAGEDINSTANCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelfManagedInstanceIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELFMANAGEDDNSIPADDRS_DESCRIPTOR)
        field(SELFMANAGEDINSTANCEIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the same outer deserializer, so the array is consumed
                // in place and the struct loop resumes at the next key.
                SELFMANAGEDDNSIPADDRS_DESCRIPTOR.index -> builder.selfManagedDnsIpAddrs = deserializer.deserializeList(SELFMANAGEDDNSIPADDRS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    // Elements are collected in JSON order, and an empty array gives an empty list
                    // rather than null.
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SelfManagedDnsIpAddrs'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The instance id array follows the same rules: order is kept, an empty array
                // gives an empty list, and a null element throws.
                SELFMANAGEDINSTANCEIDS_DESCRIPTOR.index -> builder.selfManagedInstanceIds = deserializer.deserializeList(SELFMANAGEDINSTANCEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SelfManagedInstanceIds'.")
                        }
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
