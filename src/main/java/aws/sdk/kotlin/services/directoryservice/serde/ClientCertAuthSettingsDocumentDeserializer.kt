/*
 * Reads one ClientCertAuthSettings object from a Deserializer it is given rather than from raw
 * bytes, so it works on a stream that another reader has already positioned.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.ClientCertAuthSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * OCSPUrl is the only recognised key, and every other key is skipped. If OCSPUrl is absent,
 * ocspUrl stays as the builder had it when correctErrors and build run.
 */
internal fun deserializeClientCertAuthSettingsDocument(deserializer: Deserializer): ClientCertAuthSettings {
    val builder = ClientCertAuthSettings.Builder()
    val OCSPURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OCSPUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OCSPURL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OCSPURL_DESCRIPTOR.index -> builder.ocspUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
