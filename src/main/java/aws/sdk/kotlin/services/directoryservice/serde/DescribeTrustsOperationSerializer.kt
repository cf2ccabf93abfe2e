/*
 * Turns a DescribeTrustsRequest into a POST to the root path whose body is a JSON object. The
 * class sets the method and path, gets the body bytes from serializeDescribeTrustsOperationBody,
 * and then sets the application/x-amz-json-1.1 content type. The body function declares
 * descriptors for the four request members and writes only the members whose values are non-null.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeTrustsRequest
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

class DescribeTrustsOperationSerializer : HttpSerializer.NonStreaming<DescribeTrustsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTrustsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeTrustsOperationBody(context, input) 
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeTrustsOperationBody(context: ExecutionContext, input: DescribeTrustsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // These JSON names are the keys the service receives, so changing one changes the wire
    // request; the descriptors are rebuilt on every call.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TRUSTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TrustIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRUSTIDS_DESCRIPTOR)
    }
    // Null members are left out of the object rather than written as JSON null; for example, a
    // request with only directoryId "d-1" and limit 10 set yields
    // {"DirectoryId":"d-1","Limit":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A non-null but empty trustIds still writes "TrustIds":[], while a null one writes no key
        // at all.
        if (input.trustIds != null) {
            listField(TRUSTIDS_DESCRIPTOR) {
                for (el0 in input.trustIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
