/*
 * Builds the RegisterEventTopic request as a POST to "/". serializeRegisterEventTopicOperationBody
 * writes DirectoryId and TopicName into a JSON object and skips any that are null. The returned
 * bytes become the body, and the JSON content type is added only if no Content-Type is already
 * set.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.RegisterEventTopicRequest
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

public class RegisterEventTopicOperationSerializer : HttpSerializer.NonStreaming<RegisterEventTopicRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterEventTopicRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRegisterEventTopicOperationBody(context, input))
        // Content-Type is considered only for a non-Empty body, and setMissing never overwrites a
        // value that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeRegisterEventTopicOperationBody(context: ExecutionContext, input: RegisterEventTopicRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: directoryId "abc" with a null topicName gives {"DirectoryId":"abc"}, and with
        // both null the object is empty.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.topicName?.let { field(TOPICNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
