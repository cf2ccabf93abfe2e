/*
 * Builds the DescribeSharedDirectories request: a POST to / carrying a JSON object from
 * serializeDescribeSharedDirectoriesOperationBody. Scalar members are written only when non-null,
 * and SharedDirectoryIds becomes a JSON array of strings.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesRequest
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

public class DescribeSharedDirectoriesOperationSerializer : HttpSerializer.NonStreaming<DescribeSharedDirectoriesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSharedDirectoriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeSharedDirectoriesOperationBody(context, input))
        // The JSON 1.1 Content-Type is added only for a non-empty body and never overwrites one
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDescribeSharedDirectoriesOperationBody(context: ExecutionContext, input: DescribeSharedDirectoriesRequest): ByteArray {
    val serializer = JsonSerializer()
    // Limit is declared as an integer kind so it is written as a JSON number, the other scalars as
    // strings.
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OWNERDIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerDirectoryId"))
    val SHAREDDIRECTORYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SharedDirectoryIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OWNERDIRECTORYID_DESCRIPTOR)
        field(SHAREDDIRECTORYIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.ownerDirectoryId?.let { field(OWNERDIRECTORYID_DESCRIPTOR, it) }
        // Only null omits the key; an empty list still writes "SharedDirectoryIds":[], and
        // ["d-1","d-2"] writes the two ids in list order.
        if (input.sharedDirectoryIds != null) {
            listField(SHAREDDIRECTORYIDS_DESCRIPTOR) {
                for (el0 in input.sharedDirectoryIds) {
                    // Each id is written as a bare string; elements are not checked or
                    // de-duplicated.
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
