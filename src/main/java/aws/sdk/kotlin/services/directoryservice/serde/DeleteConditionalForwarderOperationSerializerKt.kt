@file:JvmName("DeleteConditionalForwarderOperationSerializerKt")

package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DeleteConditionalForwarderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null fields are left out of the JSON rather than written as null. Example: directoryId "d-1"
 * with remoteDomainName null gives {"DirectoryId":"d-1"}.
 */
internal fun serializeDeleteConditionalForwarderOperationBody(context: ExecutionContext, input: DeleteConditionalForwarderRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and each serial name is the exact JSON key sent.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val REMOTEDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RemoteDomainName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(REMOTEDOMAINNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.remoteDomainName?.let { field(REMOTEDOMAINNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
