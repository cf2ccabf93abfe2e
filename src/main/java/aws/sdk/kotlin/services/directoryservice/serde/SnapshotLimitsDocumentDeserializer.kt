/*
 * Reads a SnapshotLimits object from a deserializer positioned at a JSON object. It matches the
 * keys ManualSnapshotsCurrentCount, ManualSnapshotsLimit and ManualSnapshotsLimitReached to
 * builder properties and skips every other key.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.SnapshotLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Unlike the error readers, this function does not create its own deserializer, so it can be
 * called for an object nested inside a larger document.
 */
fun deserializeSnapshotLimitsDocument(deserializer: Deserializer): SnapshotLimits {
    val builder = SnapshotLimits.Builder()
    val MANUALSNAPSHOTSCURRENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ManualSnapshotsCurrentCount"))
    val MANUALSNAPSHOTSLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ManualSnapshotsLimit"))
    val MANUALSNAPSHOTSLIMITREACHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ManualSnapshotsLimitReached"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANUALSNAPSHOTSCURRENTCOUNT_DESCRIPTOR)
        field(MANUALSNAPSHOTSLIMIT_DESCRIPTOR)
        field(MANUALSNAPSHOTSLIMITREACHED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MANUALSNAPSHOTSCURRENTCOUNT_DESCRIPTOR.index -> builder.manualSnapshotsCurrentCount = deserializeInt()
                MANUALSNAPSHOTSLIMIT_DESCRIPTOR.index -> builder.manualSnapshotsLimit = deserializeInt()
                MANUALSNAPSHOTSLIMITREACHED_DESCRIPTOR.index -> builder.manualSnapshotsLimitReached = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field that was read. A key absent from the input
    // leaves its property unassigned before this call.
    builder.correctErrors()
    return builder.build()
}
