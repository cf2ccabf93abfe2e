/*
 * Writes an OsUpdateSettings value through the Serializer as a struct whose single field is
 * OSVersion. It mirrors deserializeOsUpdateSettingsDocument.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.OsUpdateSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeOsUpdateSettingsDocument(serializer: Serializer, input: OsUpdateSettings) {
    val OSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OSVersion"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OSVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null osVersion writes no field and leaves an empty struct. Otherwise the enum's wire
        // string from value is written.
        input.osVersion?.let {
            field(OSVERSION_DESCRIPTOR, it.value)
        }
    }
}
