/*
 * Turns a DescribeDomainControllers request into an HTTP POST to the root path with a JSON body
 * built from the request's four optional fields. The serializer class builds the request shell and
 * calls the internal body function, whose descriptors cover DirectoryId, DomainControllerIds,
 * Limit and NextToken. Each of these is written only when it is not null.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeDomainControllersRequest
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

/**
 * Serialize operation input for the `DescribeDomainControllers` operation.
 */
class DescribeDomainControllersOperationSerializer : HttpSerializer.NonStreaming<DescribeDomainControllersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDomainControllersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // No request field goes into the URL or the headers; all of the input is carried in this
        // body.
        val serializedBody = serializeDescribeDomainControllersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeDomainControllersOperationBody(context: ExecutionContext, input: DescribeDomainControllersRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val DOMAINCONTROLLERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainControllerIds"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(DOMAINCONTROLLERIDS_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // The null check lets the loop below iterate domainControllerIds directly. An empty list
        // still writes "DomainControllerIds":[], while null leaves the key out.
        if (input.domainControllerIds != null) {
            listField(DOMAINCONTROLLERIDS_DESCRIPTOR) {
                for (el0 in input.domainControllerIds) {
                    // Elements are written in list order as plain JSON strings.
                    serializeString(el0)
                }
            }
        }
        // For example, directoryId "d-1", limit 5 and no ids or token give
        // {"DirectoryId":"d-1","Limit":5}, with the keys in the order they are written in this
        // block.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
