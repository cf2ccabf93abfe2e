/*
 * Builds the HTTP request for RemoveIpRoutes: a POST to "/" with an AWS JSON 1.1 body. The
 * serializer class sets the method, path and Content-Type. A private helper produces the body. It
 * registers three field descriptors, two string lists and a directory ID, in an object descriptor.
 * It then writes each member that is not null.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.RemoveIpRoutesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class RemoveIpRoutesOperationSerializer : HttpSerializer.NonStreaming<RemoveIpRoutesRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveIpRoutesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body bytes come from the helper below, which serializes the whole request into one
        // JSON object.
        builder.body = HttpBody.fromBytes(serializeRemoveIpRoutesOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeRemoveIpRoutesOperationBody(context: ExecutionContext, input: RemoveIpRoutesRequest): ByteArray {
    val serializer = JsonSerializer()
    val CIDRIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CidrIps"))
    val CIDRIPV6S_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CidrIpv6s"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CIDRIPS_DESCRIPTOR)
        field(CIDRIPV6S_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves its key out, but an empty list is written as []. For example, cidrIps
        // = null and cidrIpv6S = emptyList() with a directory ID set give
        // {"CidrIpv6s":[],"DirectoryId":...} and no CidrIps key.
        if (input.cidrIps != null) {
            listField(CIDRIPS_DESCRIPTOR) {
                // Elements are written as JSON strings in list order, with no deduplication or
                // validation here.
                for (el0 in input.cidrIps) {
                    serializeString(el0)
                }
            }
        }
        // The IPv6 list follows the same rule as cidrIps: it is skipped when null and written as
        // [] when empty.
        if (input.cidrIpv6S != null) {
            listField(CIDRIPV6S_DESCRIPTOR) {
                for (el0 in input.cidrIpv6S) {
                    serializeString(el0)
                }
            }
        }
        // directoryId is treated like the lists: a null value drops the key from the object.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
