/*
 * Builds the HTTP request for RegisterCertificate as a POST to "/" whose body is a JSON object
 * made from the input's non-null properties. serializeRegisterCertificateOperationBody writes
 * CertificateData, ClientCertAuthSettings, DirectoryId and Type in that order and returns the
 * bytes. serialize wraps those bytes in an HttpBody and then sets the content type.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.RegisterCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RegisterCertificateOperationSerializer : HttpSerializer.NonStreaming<RegisterCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The method and path are fixed, so every input produces a POST to "/", whatever it holds.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRegisterCertificateOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, and application/x-amz-json-1.1
        // is added only for a body that is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeRegisterCertificateOperationBody(context: ExecutionContext, input: RegisterCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateData"))
    val CLIENTCERTAUTHSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientCertAuthSettings"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEDATA_DESCRIPTOR)
        field(CLIENTCERTAUTHSETTINGS_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null; an input holding only
        // directoryId "abc" serializes to {"DirectoryId":"abc"}.
        input.certificateData?.let { field(CERTIFICATEDATA_DESCRIPTOR, it) }
        // The nested settings object is written by serializeClientCertAuthSettingsDocument inside
        // this same JSON object.
        input.clientCertAuthSettings?.let { field(CLIENTCERTAUTHSETTINGS_DESCRIPTOR, it, ::serializeClientCertAuthSettingsDocument) }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // The enum is sent as the string held in its value property.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
