/*
 * Turns an AddRegionRequest into an HTTP request builder: a POST to the root path with a JSON body
 * holding the directory id, region name and VPC settings. serialize sets the method and path, gets
 * the body bytes from the private helper, and marks them with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.AddRegionRequest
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
 * Turns an AddRegionRequest into a POST / with its JSON body.
 */
public class AddRegionOperationSerializer : HttpSerializer.NonStreaming<AddRegionRequest> {
    override fun serialize(context: ExecutionContext, input: AddRegionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeAddRegionOperationBody(context, input))
        // The Content-Type header is added only for a non-empty body, and setMissing keeps a value
        // already set by the caller.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeAddRegionOperationBody(context: ExecutionContext, input: AddRegionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val REGIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegionName"))
    val VPCSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VPCSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(REGIONNAME_DESCRIPTOR)
        field(VPCSETTINGS_DESCRIPTOR)
    }
    // Null fields are left out of the JSON rather than written as null, so a request with nothing
    // set serializes to an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.regionName?.let { field(REGIONNAME_DESCRIPTOR, it) }
        // The nested VPC settings are written by the same document serializer the assessment
        // configuration uses, so both bodies share that shape.
        input.vpcSettings?.let { field(VPCSETTINGS_DESCRIPTOR, it, ::serializeDirectoryVpcSettingsDocument) }
    }
    return serializer.toByteArray()
}
