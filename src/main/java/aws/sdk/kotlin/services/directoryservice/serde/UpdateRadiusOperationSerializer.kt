/*
 * Turns an UpdateRadiusRequest into a POST to the root path whose JSON body holds the directory id
 * and the RADIUS settings. The class sets the method, path and content type.
 * serializeUpdateRadiusOperationBody writes the body and hands the nested settings object to
 * serializeRadiusSettingsDocument.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateRadiusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class UpdateRadiusOperationSerializer(
) : HttpSerializer.NonStreaming<UpdateRadiusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRadiusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeUpdateRadiusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON content type is added only when there is a body, and a Content-Type that is
        // already present is left unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeUpdateRadiusOperationBody(context: ExecutionContext, input: UpdateRadiusRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local and rebuilt on each call, and the object descriptor lists both
    // fields that are written below.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    // RadiusSettings is declared a Struct, so it is written as a nested JSON object rather than a
    // single value.
    val RADIUSSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RadiusSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(RADIUSSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // Null properties are omitted. When settings are present, the passed function writes their
        // members inside the RadiusSettings object, giving a body shaped like
        // {"DirectoryId":…,"RadiusSettings":{…}}.
        input.radiusSettings?.let { field(RADIUSSETTINGS_DESCRIPTOR, it, ::serializeRadiusSettingsDocument) }
    }
    return serializer.toByteArray()
}
