// Stand-in for the runtime library that the project's code imports: only the members its callers use.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that an error response carries. */
public class ErrorDetails(public val code: String?, public val message: String?)

/** The same response with the already read payload as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

/** Records the error code, message, request id and response on the exception's metadata. */
public fun setAseErrorMetadata(exception: Throwable, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception is ServiceException) exception.setAseErrorMetadata(response, errorDetails)
}

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null) {
    val attributes = sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    response.headers["X-Amzn-RequestId"]?.let { attributes[ServiceErrorMetadata.RequestId] = it }
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
}
