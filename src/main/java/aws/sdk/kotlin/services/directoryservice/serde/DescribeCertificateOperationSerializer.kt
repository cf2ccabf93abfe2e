/*
 * Builds the DescribeCertificate request as a POST to / with a JSON body that holds CertificateId
 * and DirectoryId when they are set. The body function returns bytes that serialize wraps. The
 * JSON 1.1 content type is added only for a non-empty body and only if no Content-Type is already
 * present.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeCertificateRequest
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

class DescribeCertificateOperationSerializer : HttpSerializer.NonStreaming<DescribeCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeCertificateOperationBody(context, input))
        // setMissing leaves any existing Content-Type unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeCertificateOperationBody(context: ExecutionContext, input: DescribeCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateId"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEID_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
    }

    // Null ids are left out. For example, directoryId "d" alone gives {"DirectoryId":"d"}.
    // serializeStruct opens and closes the object around these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificateId?.let { field(CERTIFICATEID_DESCRIPTOR, it) }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
