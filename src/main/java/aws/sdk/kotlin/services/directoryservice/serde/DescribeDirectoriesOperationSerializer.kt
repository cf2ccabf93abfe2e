/*
 * Builds the DescribeDirectories request as a POST to / with a JSON body. The body function writes
 * DirectoryIds as a list of strings, Limit as an integer and NextToken as a string, each only when
 * non-null. serialize wraps the returned bytes and adds the JSON 1.1 content type only for a
 * non-empty body and only if none is already set.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDirectoriesRequest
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
 * Turns a DescribeDirectoriesRequest into a POST / with its JSON body.
 */
public class DescribeDirectoriesOperationSerializer : HttpSerializer.NonStreaming<DescribeDirectoriesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDirectoriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeDirectoriesOperationBody(context, input))
        // setMissing keeps a Content-Type that is already present and adds this one otherwise.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Private to this file, this function returns the bytes that serialize wraps. Keys are written in
 * the order of the calls inside serializeStruct.
 */
private fun serializeDescribeDirectoriesOperationBody(context: ExecutionContext, input: DescribeDirectoriesRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DirectoryIds"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYIDS_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null directoryIds leaves out the key. Otherwise each id is written as a string, so
        // ["a","b"] gives "DirectoryIds":["a","b"].
        if (input.directoryIds != null) {
            listField(DIRECTORYIDS_DESCRIPTOR) {
                for (el0 in input.directoryIds) serializeString(el0)
            }
        }
        // A set limit of 10 is written as "Limit":10, and null leaves out both Limit and,
        // likewise, NextToken.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
