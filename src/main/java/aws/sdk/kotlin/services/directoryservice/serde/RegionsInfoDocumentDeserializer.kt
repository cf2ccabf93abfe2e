/*
 * Reads a RegionsInfo from one JSON object. PrimaryRegion is read as a single string, and
 * AdditionalRegions, an array of strings, is collected in array order into a list. Both values are
 * assigned to one builder, which is corrected and built after the object ends.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.RegionsInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a RegionsInfo; unknown keys are skipped.
 */
internal fun deserializeRegionsInfoDocument(deserializer: Deserializer): RegionsInfo {
    val builder = RegionsInfo.Builder()
    val ADDITIONALREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalRegions"))
    val PRIMARYREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALREGIONS_DESCRIPTOR)
        field(PRIMARYREGION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The whole array is collected before it is assigned, so additionalRegions
                // receives one complete list; [] gives an empty list, not an unset property.
                ADDITIONALREGIONS_DESCRIPTOR.index -> builder.additionalRegions = deserializer.deserializeList(ADDITIONALREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read: ["a", null] throws
                        // DeserializationException at the second element, and no RegionsInfo is
                        // returned.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'AdditionalRegions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                PRIMARYREGION_DESCRIPTOR.index -> builder.primaryRegion = deserializeString()
                // This null case is the only exit from the loop, reached once findNextFieldIndex
                // finds no further keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
