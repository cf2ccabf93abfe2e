package aws.sdk.kotlin.services.directoryservice

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.assertEquals

/**
 * One context shared by every test.
 */
val context = ExecutionContext()

/** Serializes [input], checks the method, path and Content-Type, and returns the JSON body. */
fun <T> HttpSerializer.NonStreaming<T>.body(input: T): String {
    val request = serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    // Non-streaming requests carry their body as bytes; a request without any fails here.
    return request.body.bytes()!!.decodeToString()
}

/** Hands [body] with [status] (and [headers]) to the deserializer, as the host would. */
fun <T> HttpDeserializer.NonStreaming<T>.read(body: String?, status: Int = 200, headers: Map<String, String> = emptyMap()): T {
    val payload = body?.encodeToByteArray()
    // The payload goes both into the response body and as the separate argument. A null body gives
    // HttpBody.Empty.
    val response = HttpResponse(HttpStatusCode(status), Headers(headers), payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
    return deserialize(context, HttpCall(response), payload)
}

/** An error body in the service's shape. */
fun errorBody(code: String, message: String = "boom") = """{"__type":"$code","Message":"$message"}"""
