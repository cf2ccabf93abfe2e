/*
 * Builds the HTTP request for CreateTrust as a POST to the root path. Its JSON body holds the
 * directory, the remote domain, trust settings, the password and two lists of forwarder addresses.
 * serialize fixes the method and path and takes the bytes from the private body helper. It sets
 * Content-Type only when the body is not empty and the header is not already present. The body
 * helper writes only the properties that are non-null.
 */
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateTrustOperationSerializer : HttpSerializer.NonStreaming<CreateTrustRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTrustRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateTrustOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the request instead of replacing it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeCreateTrustOperationBody(context: ExecutionContext, input: CreateTrustRequest): ByteArray {
    val serializer = JsonSerializer()
    // The two address lists use the List kind, and SelectiveAuth, TrustDirection and TrustType use
    // the Enum kind. Every other field is a plain string.
    val CONDITIONALFORWARDERIPADDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConditionalForwarderIpAddrs"))
    val CONDITIONALFORWARDERIPV6ADDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConditionalForwarderIpv6Addrs"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val REMOTEDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RemoteDomainName"))
    val SELECTIVEAUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SelectiveAuth"))
    val TRUSTDIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TrustDirection"))
    val TRUSTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustPassword"))
    val TRUSTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TrustType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONALFORWARDERIPADDRS_DESCRIPTOR)
        field(CONDITIONALFORWARDERIPV6ADDRS_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(REMOTEDOMAINNAME_DESCRIPTOR)
        field(SELECTIVEAUTH_DESCRIPTOR)
        field(TRUSTDIRECTION_DESCRIPTOR)
        field(TRUSTPASSWORD_DESCRIPTOR)
        field(TRUSTTYPE_DESCRIPTOR)
    }

    // serializeStruct opens the JSON object, runs this block and closes the object, so no explicit
    // endStruct call is needed.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.conditionalForwarderIpAddrs != null) {
            listField(CONDITIONALFORWARDERIPADDRS_DESCRIPTOR) {
                for (el0 in input.conditionalForwarderIpAddrs) {
                    serializeString(el0)
                }
            }
        }
        // The IPv6 list follows the same rule as the IPv4 list: omitted when null, otherwise
        // written as an array of strings in list order.
        if (input.conditionalForwarderIpv6Addrs != null) {
            listField(CONDITIONALFORWARDERIPV6ADDRS_DESCRIPTOR) {
                for (el0 in input.conditionalForwarderIpv6Addrs) {
                    serializeString(el0)
                }
            }
        }
        // Each scalar field is written only when non-null. Write order follows these calls, not
        // the descriptor order.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.remoteDomainName?.let { field(REMOTEDOMAINNAME_DESCRIPTOR, it) }
        // Enum fields are written as their value string rather than the Kotlin constant name, so
        // the server receives the wire value.
        input.selectiveAuth?.let { field(SELECTIVEAUTH_DESCRIPTOR, it.value) }
        input.trustDirection?.let { field(TRUSTDIRECTION_DESCRIPTOR, it.value) }
        // The trust password is written as a plain string field of the JSON body, like the other
        // strings.
        input.trustPassword?.let { field(TRUSTPASSWORD_DESCRIPTOR, it) }
        input.trustType?.let { field(TRUSTTYPE_DESCRIPTOR, it.value) }
    }

    // The serialized object's bytes are returned for serialize to wrap as the request body.
    return serializer.toByteArray()
}
