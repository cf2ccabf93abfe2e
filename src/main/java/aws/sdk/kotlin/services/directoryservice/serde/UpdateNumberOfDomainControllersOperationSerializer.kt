/*
 * Turns an UpdateNumberOfDomainControllersRequest into an HTTP request: the class sets the method,
 * path and headers, and serializeUpdateNumberOfDomainControllersOperationBody writes the JSON
 * body. The request is always a POST to the root path, labelled as awsJson 1.1 content.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.UpdateNumberOfDomainControllersRequest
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

public class UpdateNumberOfDomainControllersOperationSerializer(
) : HttpSerializer.NonStreaming<UpdateNumberOfDomainControllersRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNumberOfDomainControllersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeUpdateNumberOfDomainControllersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only when there is a body, and setMissing keeps any Content-Type
        // value that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeUpdateNumberOfDomainControllersOperationBody(context: ExecutionContext, input: UpdateNumberOfDomainControllersRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a request property with its JSON key and value kind. They are rebuilt
    // on every call, and the object descriptor lists both of them.
    val DESIREDNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DesiredNumber"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDNUMBER_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so the object holds only the keys that were set. For
        // example, desiredNumber = 3 with directoryId null gives {"DesiredNumber":3}.
        input.desiredNumber?.let { field(DESIREDNUMBER_DESCRIPTOR, it) }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
