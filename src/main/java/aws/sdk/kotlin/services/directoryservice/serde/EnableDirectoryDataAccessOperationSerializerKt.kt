package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.EnableDirectoryDataAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializes DirectoryId as the only member of the JSON request body.
 */
internal fun serializeEnableDirectoryDataAccessOperationBody(context: ExecutionContext, input: EnableDirectoryDataAccessRequest): ByteArray {
    val serializer = JsonSerializer()

    val directoryIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(directoryIdDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null directoryId is omitted rather than written as null, which leaves an empty object.
        input.directoryId?.let { field(directoryIdDescriptor, it) }
    }
    return serializer.toByteArray()
}
