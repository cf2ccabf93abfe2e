/*
 * Builds the HTTP request for ResetUserPassword: a POST to "/" with an AWS JSON 1.1 body. The
 * serializer class fixes the method, path and Content-Type. A private helper registers descriptors
 * for DirectoryId, NewPassword and UserName in an object descriptor. It then writes each of those
 * members that is not null into one JSON object.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.ResetUserPasswordRequest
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

public class ResetUserPasswordOperationSerializer : HttpSerializer.NonStreaming<ResetUserPasswordRequest> {
    override fun serialize(context: ExecutionContext, input: ResetUserPasswordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The helper's byte array becomes the whole request body, so every member of the request
        // travels in the body and none in the URL or headers.
        builder.body = HttpBody.fromBytes(serializeResetUserPasswordOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeResetUserPasswordOperationBody(context: ExecutionContext, input: ResetUserPasswordRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val NEWPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NewPassword"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(NEWPASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    // Members are written in the order of the statements below. Each null member leaves its key
    // out, so an all-null request gives {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // The new password goes into the body as a plain JSON string, in the same way as the other
        // two members.
        input.newPassword?.let { field(NEWPASSWORD_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
