package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateTrustRequest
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

internal class CreateTrustOperationSerializer : HttpSerializer.NonStreaming<CreateTrustRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTrustRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateTrustOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is only added when the body is not Empty, and an existing value is
        // kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeCreateTrustOperationBody(context: ExecutionContext, input: CreateTrustRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName strings are the exact JSON keys and must match the service's casing.
    val CONDITIONALFORWARDERIPADDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConditionalForwarderIpAddrs"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val REMOTEDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RemoteDomainName"))
    val SELECTIVEAUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectiveAuth"))
    val TRUSTDIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustDirection"))
    val TRUSTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustPassword"))
    val TRUSTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustType"))
    // Every descriptor used below must be registered here, on the same object the struct is begun
    // with.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONALFORWARDERIPADDRS_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(REMOTEDOMAINNAME_DESCRIPTOR)
        field(SELECTIVEAUTH_DESCRIPTOR)
        field(TRUSTDIRECTION_DESCRIPTOR)
        field(TRUSTPASSWORD_DESCRIPTOR)
        field(TRUSTTYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list is omitted entirely, while an empty non-null list is written as []. Elements
        // are written in list order.
        input.conditionalForwarderIpAddrs?.let { addrs -> listField(CONDITIONALFORWARDERIPADDRS_DESCRIPTOR) {
            for(el in addrs) {
                serializeString(el)
            }
        }
    }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.remoteDomainName?.let { field(REMOTEDOMAINNAME_DESCRIPTOR, it) }
        // Enum members are written as their value string, not as the Kotlin name.
        input.selectiveAuth?.let { field(SELECTIVEAUTH_DESCRIPTOR, it.value) }
        input.trustDirection?.let { field(TRUSTDIRECTION_DESCRIPTOR, it.value) }
        // The password goes into the body as a plain JSON string, so the serialized bytes contain
        // it.
        input.trustPassword?.let { field(TRUSTPASSWORD_DESCRIPTOR, it) }
        input.trustType?.let { field(TRUSTTYPE_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
