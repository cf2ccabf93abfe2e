/*
 * Checks the serialization and deserialization rules that the service's operations share, with one
 * rule per test, using the body, read and errorBody helpers. Serialization tests pass a built
 * request to an operation serializer. The body helper also asserts a POST to "/" with the JSON 1.1
 * content type, and the exact JSON text is compared, so member order and spacing count.
 * Deserialization tests pass a JSON string, a status and headers to read, which wraps them in an
 * HttpResponse and a raw payload. Success cases inspect the response members; error cases assert
 * the exception class, its message and its error metadata.
 */
package aws.sdk.kotlin.services.directoryservice

import aws.sdk.kotlin.services.directoryservice.model.CreateDirectoryRequest
import aws.sdk.kotlin.services.directoryservice.model.DataAccessStatus
import aws.sdk.kotlin.services.directoryservice.model.DescribeTrustsRequest
import aws.sdk.kotlin.services.directoryservice.model.DirectoryException
import aws.sdk.kotlin.services.directoryservice.model.DirectorySize
import aws.sdk.kotlin.services.directoryservice.model.DirectoryVpcSettings
import aws.sdk.kotlin.services.directoryservice.model.EntityDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.Tag
import aws.sdk.kotlin.services.directoryservice.serde.CreateDirectoryOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DeleteDirectoryOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeDirectoriesOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeDirectoryDataAccessOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeTrustsOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

/** The rules that every operation rests on, each checked once. */
class RulesTest {
    /**
     * Only directoryId and an empty trustIds are set, and every other member stays null; the
     * expected text shows that null members are left out while the empty list is still written as
     * [].
     */
    @Test
    fun nullMembersAreLeftOutAndAnEmptyListIsKept() {
        val body = DescribeTrustsOperationSerializer().body(DescribeTrustsRequest {
            directoryId = "d-1"
            trustIds = emptyList()
        })
        assertEquals("""{"DirectoryId":"d-1","TrustIds":[]}""", body)
    }

    /**
     * The builder sets vpcId before subnetIds, yet the expected text has SubnetIds first, so the
     * serializer's key order does not follow the order of assignment.
     */
    @Test
    fun nestedStructuresAndListsOfStructuresAreWritten() {
        val body = CreateDirectoryOperationSerializer().body(CreateDirectoryRequest {
            name = "corp.example.com"
            size = DirectorySize.Small
            tags = listOf(Tag { key = "team"; value = "infra" })
            vpcSettings = DirectoryVpcSettings { vpcId = "vpc-1"; subnetIds = listOf("s-1", "s-2") }
        })
        assertEquals(
            """{"Name":"corp.example.com","Size":"Small","Tags":[{"Key":"team","Value":"infra"}],""" +
                """"VpcSettings":{"SubnetIds":["s-1","s-2"],"VpcId":"vpc-1"}}""",
            body,
        )
    }

    @Test
    fun nestedStructuresAndListsOfStructuresAreRead() {
        // The first description has an unknown member that holds a nested object and an array, and
        // the reader must skip it without failing. LaunchTime 1.5 is fractional epoch seconds, so
        // it becomes 1 s plus 500_000_000 ns.
        val response = DescribeDirectoriesOperationDeserializer().read(
            """{"DirectoryDescriptions":[{"DirectoryId":"d-1","Unknown":{"a":[1]},"LaunchTime":1.5,""" +
                """"VpcSettings":{"VpcId":"vpc-1","SubnetIds":["s-1"]},"DnsIpAddrs":["10.0.0.1"]},{"DirectoryId":"d-2"}],"NextToken":"t"}""",
        )
        val first = response.directoryDescriptions!![0]
        assertEquals("d-1", first.directoryId)
        assertEquals(Instant.ofEpochSecond(1, 500_000_000), first.launchTime)
        assertEquals("vpc-1", first.vpcSettings?.vpcId)
        assertEquals(listOf("s-1"), first.vpcSettings?.subnetIds)
        assertEquals(listOf("10.0.0.1"), first.dnsIpAddrs)
        // The second element is read correctly only if the reader resumed at the right place after
        // skipping the first element's nested unknown member.
        assertEquals("d-2", response.directoryDescriptions!![1].directoryId)
        assertEquals("t", response.nextToken)
    }

    @Test
    fun unknownEnumValueIsKept() {
        // Paused is not a known status, so the raw string is kept in SdkUnknown instead of failing
        // the read.
        val response = DescribeDirectoryDataAccessOperationDeserializer().read("""{"DataAccessStatus":"Paused"}""")
        assertEquals(DataAccessStatus.SdkUnknown("Paused"), response.dataAccessStatus)
    }

    @Test
    fun nullListElementFails() {
        assertFailsWith<DeserializationException> {
            // A null inside a list of strings is rejected with DeserializationException instead of
            // being dropped or kept as null.
            DescribeDirectoriesOperationDeserializer().read("""{"DirectoryDescriptions":[{"DnsIpAddrs":["10.0.0.1",null]}]}""")
        }
    }

    @Test
    fun errorCodeComesFromTheHeaderOrTheBodyWithoutPrefix() {
        val fromHeader = assertFailsWith<EntityDoesNotExistException> {
            DeleteDirectoryOperationDeserializer().read(
                """{"Message":"gone","RequestId":"r-1"}""",
                status = 400,
                headers = mapOf("X-Amzn-ErrorType" to "EntityDoesNotExistException:http://internal/", "X-Amzn-RequestId" to "r-1"),
            )
        }
        assertEquals("gone", fromHeader.message)
        assertEquals("r-1", fromHeader.requestId)
        assertEquals("EntityDoesNotExistException", fromHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("r-1", fromHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])

        val fromBody = assertFailsWith<EntityDoesNotExistException> {
            // With no X-Amzn-ErrorType header the code comes from __type, and substringAfter('#')
            // removes the directory# prefix before the name is matched.
            DeleteDirectoryOperationDeserializer().read(errorBody("directory#EntityDoesNotExistException", "gone"), status = 400)
        }
        assertEquals("gone", fromBody.message)
    }

    @Test
    fun unknownErrorCodeGivesDirectoryExceptionWithTheMessage() {
        val e = assertFailsWith<DirectoryException> {
            // ThrottlingException is not mapped to a modeled error, so the base DirectoryException
            // is thrown; the lowercase message key is accepted as well as Message.
            DeleteDirectoryOperationDeserializer().read("""{"__type":"ThrottlingException","message":"slow down"}""", status = 400)
        }
        // assertFailsWith also accepts subclasses, so this comparison pins the exact base class.
        assertEquals(DirectoryException::class, e::class)
        assertEquals("slow down", e.message)
    }

    @Test
    fun errorBodyThatIsNotJsonGivesDirectoryExceptionWithTheCause() {
        val e = assertFailsWith<DirectoryException> {
            // Parsing this error body fails because it does not open with a JSON object, and the
            // test expects that failure to be kept as the cause.
            DeleteDirectoryOperationDeserializer().read("<html>bad gateway</html>", status = 502)
        }
        assertEquals(DirectoryException::class, e::class)
        assertIs<Exception>(e.cause)
    }

    @Test
    fun nullPayloadOnSuccessGivesAnEmptyResponse() {
        // read(null) sends HttpBody.Empty and a null payload; a response object must still come
        // back, with its members left null.
        assertNull(DescribeDirectoriesOperationDeserializer().read(null).directoryDescriptions)
    }
}
