/*
 * Turns an UpdateDirectorySetupRequest into an HTTP request for the JSON 1.1 protocol. The
 * serializer class sets the method and path, then calls the body function to produce the JSON
 * bytes. The body function builds field descriptors for the request members and writes only the
 * members that are set. Nested settings objects are written by their own document serializers.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateDirectorySetupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds a single JSON object from the request and returns its bytes. A fresh serializer and fresh
 * descriptors are created on every call, so calls share no state.
 */
internal fun serializeUpdateDirectorySetupOperationBody(context: ExecutionContext, input: UpdateDirectorySetupRequest): ByteArray {
    val serializer = JsonSerializer()
    val CREATESNAPSHOTBEFOREUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CreateSnapshotBeforeUpdate"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val DIRECTORYSIZEUPDATESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DirectorySizeUpdateSettings"))
    val NETWORKUPDATESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkUpdateSettings"))
    val OSUPDATESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OSUpdateSettings"))
    val UPDATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UpdateType"))
    // Registers every field descriptor with the object descriptor that beginStruct uses for the
    // top-level object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATESNAPSHOTBEFOREUPDATE_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(DIRECTORYSIZEUPDATESETTINGS_DESCRIPTOR)
        field(NETWORKUPDATESETTINGS_DESCRIPTOR)
        field(OSUPDATESETTINGS_DESCRIPTOR)
        field(UPDATETYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each member is written only when it is non-null. A request with every member null
        // becomes an empty JSON object.
        input.createSnapshotBeforeUpdate?.let { field(CREATESNAPSHOTBEFOREUPDATE_DESCRIPTOR, it) }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // Struct members pass a function reference that writes the nested object's own fields.
        input.directorySizeUpdateSettings?.let { field(DIRECTORYSIZEUPDATESETTINGS_DESCRIPTOR, it, ::serializeDirectorySizeUpdateSettingsDocument) }
        input.networkUpdateSettings?.let { field(NETWORKUPDATESETTINGS_DESCRIPTOR, it, ::serializeNetworkUpdateSettingsDocument) }
        input.osUpdateSettings?.let { field(OSUPDATESETTINGS_DESCRIPTOR, it, ::serializeOsUpdateSettingsDocument) }
        // The enum is written as its value string, not as the Kotlin enum name.
        input.updateType?.let { field(UPDATETYPE_DESCRIPTOR, it.value) }
        endStruct()
    }
    return serializer.toByteArray()
}

/**
 * Operation HTTP request serializer for UpdateDirectorySetup: POST / with a JSON body.
 */
public class UpdateDirectorySetupOperationSerializer : HttpSerializer.NonStreaming<UpdateDirectorySetupRequest> {
    /**
     * Builds a POST to "/" whose body is the serialized request. Service routing is left to
     * headers set outside this class.
     */
    override fun serialize(context: ExecutionContext, input: UpdateDirectorySetupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateDirectorySetupOperationBody(context, input))
        // Content-Type is added only for a non-empty body. setMissing leaves any Content-Type that
        // is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
