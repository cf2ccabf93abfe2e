/*
 * Writes DescribeSnapshotsRequest members into the JSON request body and sets the JSON 1.1 content
 * type. Each non-null member is written under its JSON name: DirectoryId and NextToken as strings,
 * Limit as a number, SnapshotIds as an array of strings.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeSnapshotsRequest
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

/**
 * Turns a DescribeSnapshotsRequest into a POST / with its JSON body.
 */
public class DescribeSnapshotsOperationSerializer : HttpSerializer.NonStreaming<DescribeSnapshotsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSnapshotsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeSnapshotsOperationBody(context, input))
        // setMissing leaves a caller-supplied Content-Type in place; otherwise the JSON 1.1 type
        // is added for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDescribeSnapshotsOperationBody(context: ExecutionContext, input: DescribeSnapshotsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SNAPSHOTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SnapshotIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SNAPSHOTIDS_DESCRIPTOR)
    }
    // Members are emitted in the order listed; with directoryId "d-1" and limit 5 the body is
    // {"DirectoryId":"d-1","Limit":5}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // SnapshotIds is omitted only when null; an empty list is still sent as [], and ids keep
        // their list order.
        if (input.snapshotIds != null) {
            listField(SNAPSHOTIDS_DESCRIPTOR) {
                for (el0 in input.snapshotIds) serializeString(el0)
            }
        }
    }
    // Returns the JSON text as bytes, which serialize wraps in an HttpBody.
    return serializer.toByteArray()
}
