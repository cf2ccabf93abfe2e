/*
 * Builds the HTTP request for CreateComputer: a POST to "/" with a JSON body holding ComputerName,
 * DirectoryId, OrganizationalUnitDistinguishedName, Password and a ComputerAttributes list.
 * serialize sets the method and path, then calls serializeCreateComputerOperationBody for the
 * bytes. It also sets a JSON 1.1 Content-Type when none is present.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateComputerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateComputerOperationSerializer : HttpSerializer.NonStreaming<CreateComputerRequest> {
    override fun serialize(context: ExecutionContext, input: CreateComputerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateComputerOperationBody(context, input))
        // The header is set only for a non-empty body and never overwrites a Content-Type already
        // on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Five descriptors give the JSON keys; ComputerAttributes is declared as a list and the rest as
 * strings.
 */
internal fun serializeCreateComputerOperationBody(context: ExecutionContext, input: CreateComputerRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPUTERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComputerAttributes"))
    val COMPUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputerName"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitDistinguishedName"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTERATTRIBUTES_DESCRIPTOR)
        field(COMPUTERNAME_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
    }
    // Properties that are null are omitted from the object rather than written as JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty computerAttributes list still writes an empty array, whereas null
        // leaves the key out. Each element is written as a nested object by
        // serializeAttributeDocument, in list order.
        if (input.computerAttributes != null) {
            listField(COMPUTERATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.computerAttributes) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAttributeDocument))
                }
            }
        }
        input.computerName?.let { field(COMPUTERNAME_DESCRIPTOR, it) }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.organizationalUnitDistinguishedName?.let { field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
