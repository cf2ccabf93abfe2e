/*
 * Builds the HTTP request for CreateDirectory: a POST to path / whose body comes from
 * serializeCreateDirectoryOperationBody. The body function writes each non-null input field under
 * its wire name. It delegates Tags elements and VpcSettings to their own document serializers.
 * serialize then wraps the bytes and sets the JSON 1.1 content type only when the body is
 * non-empty and no Content-Type is already present.
 */
package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.CreateDirectoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Turns a CreateDirectoryRequest into a POST / with its JSON body.
 */
public class CreateDirectoryOperationSerializer : HttpSerializer.NonStreaming<CreateDirectoryRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDirectoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateDirectoryOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds this one only when it
        // is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Keys are written in the order of the calls below, and null properties are left out. For example,
 * an input with only description "d" and name "n" gives {"Description":"d","Name":"n"}.
 */
internal fun serializeCreateDirectoryOperationBody(context: ExecutionContext, input: CreateDirectoryRequest): ByteArray {
    val serializer = JsonSerializer()
        serializer.apply {
            val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
            val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
            val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NetworkType"))
            val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
            val SHORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShortName"))
            val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Size"))
            val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
            val VPCSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcSettings"))

            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DESCRIPTION_DESCRIPTOR)
                field(NAME_DESCRIPTOR)
                field(NETWORKTYPE_DESCRIPTOR)
                field(PASSWORD_DESCRIPTOR)
                field(SHORTNAME_DESCRIPTOR)
                field(SIZE_DESCRIPTOR)
                field(TAGS_DESCRIPTOR)
                field(VPCSETTINGS_DESCRIPTOR)
            }

            // Every field call sits between beginStruct and endStruct so that all keys land inside
            // one object.
            beginStruct(OBJ_DESCRIPTOR)
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // Enum properties are written as it.value, their wire string, and the same applies to
            // size below.
            input.networkType?.let { field(NETWORKTYPE_DESCRIPTOR, it.value) }
            input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
            input.shortName?.let { field(SHORTNAME_DESCRIPTOR, it) }
            input.size?.let { field(SIZE_DESCRIPTOR, it.value) }
            // A null tags list leaves out the key, while a non-null list, even an empty one, opens
            // a list field.
            if (input.tags != null) {
                listField(TAGS_DESCRIPTOR) {
                    for (el0 in input.tags) {
                        // Each Tag is wrapped with serializeTagDocument so it is written as a
                        // nested element of the list.
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                    }
                }
            }

            // VpcSettings is written as a nested struct through
            // serializeDirectoryVpcSettingsDocument, and only when it is set.
            input.vpcSettings?.let { field(VPCSETTINGS_DESCRIPTOR, it, ::serializeDirectoryVpcSettingsDocument) }
            endStruct()
        }

        // These bytes are the finished body that serialize passes to HttpBody.fromBytes.
        return serializer.toByteArray()
}
