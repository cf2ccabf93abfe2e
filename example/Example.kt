import aws.sdk.kotlin.services.directoryservice.model.CreateAliasRequest
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.serde.CreateAliasOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateAliasOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Does the host's part for one operation, CreateAlias: serializes a request, then hands a success
 * body and an error body to the operation's deserializer. Nothing goes over the network.
 */
fun main() {
    val context = ExecutionContext()
    val request = CreateAliasRequest {
        alias = "corp-example"
        directoryId = "d-1234567890"
    }

    // Only builds the HTTP request from the context and the model; printing method, path, headers
    // and body shows what would be sent without sending it.
    val http = CreateAliasOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url.path.encoded}")
    http.headers.entries().forEach { (name, value) -> println("$name: $value") }
    println(http.body.bytes()?.decodeToString())

    // The service echoes the alias and the directory id on success.
    val okBody = """{"Alias":"${request.alias}","DirectoryId":"${request.directoryId}"}""".encodeToByteArray()
    // The same bytes go in twice: wrapped in the stand-alone call and as the payload argument the
    // deserializer reads.
    val response = CreateAliasOperationDeserializer().deserialize(context, call(200, okBody), okBody)
    println("response: alias=${response.alias}, directoryId=${response.directoryId}")

    // The __type field names the error, and the 400 status marks this as a failure, so this call
    // is expected to throw rather than return.
    val errorBody = """{"__type":"EntityAlreadyExistsException","Message":"Alias ${request.alias} is taken."}""".encodeToByteArray()
    try {
        CreateAliasOperationDeserializer().deserialize(context, call(400, errorBody), errorBody)
    } catch (e: DirectoryException) {
        // simpleName shows which DirectoryException subtype was picked for the __type value. Any
        // other exception type is not caught here.
        println("exception: ${e::class.simpleName}: ${e.message}")
    }
}

/**
 * Builds a call with only a status, empty headers and the given bytes as its body.
 */
private fun call(status: Int, body: ByteArray) =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(body)))
