/*
 * Reads HybridUpdateActivities from the caller's deserializer. Its two keys each hold a JSON array
 * of objects, which deserializeHybridUpdateInfoEntryDocument turns into HybridUpdateInfoEntry
 * values. The arrays and the entries inside them are all read from the same deserializer in place,
 * so nested reads stay in step with the outer loop. A null entry in either array throws
 * DeserializationException, while keys outside the descriptor are skipped.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.HybridUpdateActivities
import aws.sdk.kotlin.services.directoryservice.model.HybridUpdateInfoEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The returned model holds whichever of the two arrays appeared; a missing key leaves that
 * property unset.
 */
internal fun deserializeHybridUpdateActivitiesDocument(deserializer: Deserializer): HybridUpdateActivities {
    val builder = HybridUpdateActivities.Builder()
    val HYBRIDADMINISTRATORACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HybridAdministratorAccount"))
    val SELFMANAGEDINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SelfManagedInstances"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HYBRIDADMINISTRATORACCOUNT_DESCRIPTOR)
        field(SELFMANAGEDINSTANCES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each entry object is read with the shared deserializer. An array of two entries
                // makes two calls to the entry reader before hasNextElement turns false.
                HYBRIDADMINISTRATORACCOUNT_DESCRIPTOR.index -> builder.hybridAdministratorAccount = deserializer.deserializeList(HYBRIDADMINISTRATORACCOUNT_DESCRIPTOR) {
                    val col0 = mutableListOf<HybridUpdateInfoEntry>()
                    while (hasNextElement()) {
                        // A null in place of an entry object throws instead of adding a
                        // placeholder, so a partial list never reaches the builder.
                        val el0 = if (nextHasValue()) {
                            deserializeHybridUpdateInfoEntryDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'HybridAdministratorAccount'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // The self-managed instances array follows the same element rules as the
                // administrator array.
                SELFMANAGEDINSTANCES_DESCRIPTOR.index -> builder.selfManagedInstances = deserializer.deserializeList(SELFMANAGEDINSTANCES_DESCRIPTOR) {
                    val col0 = mutableListOf<HybridUpdateInfoEntry>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeHybridUpdateInfoEntryDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'SelfManagedInstances'.") }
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
