/*
 * Builds the HTTP request for deleting an AD assessment: a POST to "/" whose JSON body holds only
 * AssessmentId. serialize sets the method and the path. It then takes the body bytes from the
 * private helper and adds a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteAdAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteADAssessmentOperationSerializer : HttpSerializer.NonStreaming<DeleteAdAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAdAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is always "/", so the endpoint does not vary with the input.
            path.encoded = "/"
        }

        val payload = serializeDeleteADAssessmentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type that was already set, and the header is added only
        // when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteADAssessmentOperationBody(context: ExecutionContext, input: DeleteAdAssessmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssessmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null assessmentId leaves out the key entirely, so the body is then just {}.
        input.assessmentId?.let { field(ASSESSMENTID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
