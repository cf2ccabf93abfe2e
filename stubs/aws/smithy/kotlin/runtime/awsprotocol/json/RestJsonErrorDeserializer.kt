// Stand-in for the runtime library that the project's code imports: only the members its callers use.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** Reads the error code and message of a JSON error response. */
public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `__type` (or `code`);
     * the message from the body's `message` (or `Message`). A body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                        parser.skipChildren()
                        continue
                    }
                    when (name) {
                        "__type", "code" -> if (code == null) code = parser.valueAsString
                        "message", "Message" -> if (message == null) message = parser.valueAsString
                    }
                }
            }
        }
        return ErrorDetails(code?.let(::sanitizeErrorCode), message)
    }

    /** Drops a `namespace#` prefix and a `:suffix`, leaving the bare error name. */
    private fun sanitizeErrorCode(code: String): String = code.substringAfter('#').substringBefore(':')
}
