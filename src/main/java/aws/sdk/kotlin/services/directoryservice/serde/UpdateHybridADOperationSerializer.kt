/*
 * Builds the UpdateHybridAD request: a POST to the root path with a JSON body produced by
 * serializeUpdateHybridADOperationBody. That body writes DirectoryId as a string and passes the
 * two nested settings values to their own document serializers. Members that are null are left out
 * of the JSON entirely.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateHybridAdRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for UpdateHybridAD operation.
 */
public class UpdateHybridADOperationSerializer : HttpSerializer.NonStreaming<UpdateHybridAdRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateHybridAdRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateHybridADOperationBody(context, input))
        // Content-Type is added only when there is a body, and setMissing keeps any value the
        // caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateHybridADOperationBody(context: ExecutionContext, input: UpdateHybridAdRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    // Both nested members are marked Struct, so each one is written as a JSON object rather than a
    // scalar.
    val HYBRIDADMINISTRATORACCOUNTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HybridAdministratorAccountUpdate"))
    val SELFMANAGEDINSTANCESSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SelfManagedInstancesSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(HYBRIDADMINISTRATORACCOUNTUPDATE_DESCRIPTOR)
        field(SELFMANAGEDINSTANCESSETTINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // The function reference receives the nested value and writes that object's own fields, so
        // this request's body stays free of the nested layout.
        input.hybridAdministratorAccountUpdate?.let { field(HYBRIDADMINISTRATORACCOUNTUPDATE_DESCRIPTOR, it, ::serializeHybridAdministratorAccountUpdateDocument) }
        input.selfManagedInstancesSettings?.let { field(SELFMANAGEDINSTANCESSETTINGS_DESCRIPTOR, it, ::serializeHybridCustomerInstancesSettingsDocument) }
    }
    return serializer.toByteArray()
}
