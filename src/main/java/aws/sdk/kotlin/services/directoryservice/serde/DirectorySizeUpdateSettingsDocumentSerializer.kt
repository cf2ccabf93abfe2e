/*
 * Writes DirectorySizeUpdateSettings into the Serializer it is given, as one nested JSON object
 * holding at most a DirectorySize entry.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DirectorySizeUpdateSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes DirectorySizeUpdateSettings as a JSON object; a null directorySize leaves an empty object.
 */
internal fun serializeDirectorySizeUpdateSettingsDocument(serializer: Serializer, input: DirectorySizeUpdateSettings) {
    val DIRECTORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DirectorySize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYSIZE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is emitted through its value property, not the enum constant.
        input.directorySize?.let { field(DIRECTORYSIZE_DESCRIPTOR, it.value) }
    }
}
