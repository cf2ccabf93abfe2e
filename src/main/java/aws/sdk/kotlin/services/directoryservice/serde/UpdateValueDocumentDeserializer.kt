/*
 * Reads an UpdateValue object from a deserializer that is already positioned inside a larger
 * document, so it does not create its own JSON reader. Only OSUpdateSettings is recognised; any
 * other field is skipped.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUpdateValueDocument(deserializer: Deserializer): UpdateValue {
    val builder = UpdateValue.Builder()
    val OSUPDATESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct , JsonSerialName("OSUpdateSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OSUPDATESETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down, so the nested settings object is read in
                // place before the loop looks for the next field.
                OSUPDATESETTINGS_DESCRIPTOR.index -> builder.osUpdateSettings = deserializeOsUpdateSettingsDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
