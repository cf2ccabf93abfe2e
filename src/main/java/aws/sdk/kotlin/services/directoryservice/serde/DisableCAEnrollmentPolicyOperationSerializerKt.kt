package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DisableCaEnrollmentPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds the request body, whose only member is DirectoryId.
 */
internal fun serializeDisableCAEnrollmentPolicyOperationBody(context: ExecutionContext, input: DisableCaEnrollmentPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
        .build {
            field(DIRECTORYID_DESCRIPTOR)
        }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null directoryId is left out rather than written as null, so an empty request still
        // serializes to an empty JSON object.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
