/*
 * Reads an OsUpdateSettings structure from a Deserializer. It walks the object's fields into a
 * builder, then corrects and builds it. OSVersion is the only key it maps; every other key is
 * skipped.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOsUpdateSettingsDocument(deserializer: Deserializer): aws.sdk.kotlin.services.directoryservice.model.OsUpdateSettings {
    val builder = aws.sdk.kotlin.services.directoryservice.model.OsUpdateSettings.Builder()
    val OSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OSVersion"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OSVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire string is converted through OsVersion.fromValue, so that conversion
                // decides how an unexpected version string ends up represented.
                OSVERSION_DESCRIPTOR.index -> builder.osVersion = aws.sdk.kotlin.services.directoryservice.model.OsVersion.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been consumed, including when no OSVersion key
    // appeared.
    builder.correctErrors()
    return builder.build()
}
