package aws.sdk.kotlin.services.directoryservice.serde

import aws.sdk.kotlin.services.directoryservice.model.DescribeLdapsSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLDAPSSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLdapsSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLdapsSettingsResponse {
        val response = call.response
        // A non-success status throws before any response is built; the error path never returns.
        if (!response.status.isSuccess()) { throwDescribeLdapsSettingsError(context, call, payload) }
        val builder = DescribeLdapsSettingsResponse.Builder()

        // A null payload yields a response with all fields unset.
        payload?.let { deserializeDescribeLDAPSSettingsOperationBody(builder, it) }

        // Must run before build(), after the body has been read.
        builder.correctErrors();

        return builder.build()
    }
}
