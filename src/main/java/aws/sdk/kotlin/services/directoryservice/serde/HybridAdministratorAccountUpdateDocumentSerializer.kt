/*
 * Writes a HybridAdministratorAccountUpdate as one JSON object into the serializer the caller
 * passes in, so the object nests inside whatever structure the caller is writing.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.HybridAdministratorAccountUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHybridAdministratorAccountUpdateDocument(serializer: Serializer, input: HybridAdministratorAccountUpdate) {
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null secretArn is omitted, which leaves the empty object {}.
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
    }
}
