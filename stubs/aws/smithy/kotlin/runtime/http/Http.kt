// Stand-in for the runtime library that the project's code imports: only the members its callers use.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * Only POST exists in this stub; the runtime enum also has GET, PUT, DELETE and the other methods.
 */
public enum class HttpMethod { POST }

/** An HTTP status code. */
public data class HttpStatusCode(val value: Int)

/** True for the 2xx codes. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** HTTP headers; names are matched without regard to case. */
public class Headers(values: Map<String, String> = emptyMap()) {
    private val map = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(values) }

    public operator fun get(name: String): String? = map[name]

    /** Sets the header only when it is not there yet. */
    public fun setMissing(name: String, value: String) {
        map.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = map.entries
}

/** A message body: empty or a byte array. */
public sealed class HttpBody {
    public abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    public class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

/** One exchange with the service; the serde code reads its response. */
public data class HttpCall(val response: HttpResponse)
