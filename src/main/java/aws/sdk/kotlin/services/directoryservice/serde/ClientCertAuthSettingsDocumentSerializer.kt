/*
 * Writes a ClientCertAuthSettings as a struct through the caller's serializer, using the same
 * OCSPUrl wire name that its deserializer reads.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.ClientCertAuthSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeClientCertAuthSettingsDocument(serializer: Serializer, input: ClientCertAuthSettings) {
    val OCSPURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OCSPUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OCSPURL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ocspUrl leaves the key out altogether, so unset settings serialize as an empty
        // object rather than carrying an explicit null.
        input.ocspUrl?.let { field(OCSPURL_DESCRIPTOR, it) }
    }
}
