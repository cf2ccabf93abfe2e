/*
 * Covers the trust, directory-sharing, IP-route, event-topic and password-reset operations, with
 * one test for each operation. Each test makes three checks in turn. First, the serializer must
 * produce exact JSON for a populated request. Second, the deserializer must read a sample success
 * body. Third, an errorBody sent with status 400 must map to the operation's modeled exception and
 * carry its message. Because the JSON is compared as text, any change in key order, enum wire
 * value or number format fails the test.
 */
package aws.sdk.kotlin.services.directoryservice

import aws.sdk.kotlin.services.directoryservice.model.CreateTrustRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeSharedDirectoriesRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeTrustsRequest
import aws.sdk.kotlin.services.directoryservice.model.DirectoryUnavailableException
import aws.sdk.kotlin.services.directoryservice.model.EntityAlreadyExistsException
import aws.sdk.kotlin.services.directoryservice.model.EntityDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.InvalidNextTokenException
import aws.sdk.kotlin.services.directoryservice.model.InvalidParameterException
import aws.sdk.kotlin.services.directoryservice.model.OrganizationsException
import aws.sdk.kotlin.services.directoryservice.model.RegisterEventTopicRequest
import aws.sdk.kotlin.services.directoryservice.model.RejectSharedDirectoryRequest
import aws.sdk.kotlin.services.directoryservice.model.RemoveIpRoutesRequest
import aws.sdk.kotlin.services.directoryservice.model.ResetUserPasswordRequest
import aws.sdk.kotlin.services.directoryservice.model.SelectiveAuth
import aws.sdk.kotlin.services.directoryservice.model.ShareDirectoryRequest
import aws.sdk.kotlin.services.directoryservice.model.ShareMethod
import aws.sdk.kotlin.services.directoryservice.model.ShareStatus
import aws.sdk.kotlin.services.directoryservice.model.ShareTarget
import aws.sdk.kotlin.services.directoryservice.model.TargetType
import aws.sdk.kotlin.services.directoryservice.model.TrustDirection
import aws.sdk.kotlin.services.directoryservice.model.TrustState
import aws.sdk.kotlin.services.directoryservice.model.TrustType
import aws.sdk.kotlin.services.directoryservice.model.UnsupportedOperationException
import aws.sdk.kotlin.services.directoryservice.model.UpdateTrustRequest
import aws.sdk.kotlin.services.directoryservice.model.UserDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.VerifyTrustRequest
import aws.sdk.kotlin.services.directoryservice.serde.CreateTrustOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateTrustOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeSharedDirectoriesOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeSharedDirectoriesOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeTrustsOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeTrustsOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.RegisterEventTopicOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.RegisterEventTopicOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.RejectSharedDirectoryOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.RejectSharedDirectoryOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.RemoveIpRoutesOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.RemoveIpRoutesOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.ResetUserPasswordOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.ResetUserPasswordOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.ShareDirectoryOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.ShareDirectoryOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateTrustOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateTrustOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.VerifyTrustOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.VerifyTrustOperationSerializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

/**
 * The tests share no state beyond the top-level context value; each one builds its own serializer
 * and deserializer instances, so they can run in any order.
 */
class TrustAndSharingOperationsTest {
    @Test
    fun createTrust() {
        val body = CreateTrustOperationSerializer().body(CreateTrustRequest {
            conditionalForwarderIpAddrs = listOf("10.0.0.1")
            conditionalForwarderIpv6Addrs = listOf("2001:db8::1")
            directoryId = "d-1"
            remoteDomainName = "other.example.com"
            selectiveAuth = SelectiveAuth.Enabled
            trustDirection = TrustDirection.OneWayOutgoing
            trustPassword = "pw"
            trustType = TrustType.Forest
        })
        // Enum members are written as their wire values, not as their Kotlin names; for example,
        // TrustDirection.OneWayOutgoing becomes "One-Way: Outgoing". Both IPv4 and IPv6 forwarder
        // lists are written as plain string arrays.
        assertEquals(
            """{"ConditionalForwarderIpAddrs":["10.0.0.1"],"ConditionalForwarderIpv6Addrs":["2001:db8::1"],"DirectoryId":"d-1",""" +
                """"RemoteDomainName":"other.example.com","SelectiveAuth":"Enabled","TrustDirection":"One-Way: Outgoing",""" +
                """"TrustPassword":"pw","TrustType":"Forest"}""",
            body,
        )
        // The extra Other member is not part of the response shape and must be skipped, so that
        // trustId is still read.
        assertEquals("t-1", CreateTrustOperationDeserializer().read("""{"TrustId":"t-1","Other":true}""").trustId)
        val e = assertFailsWith<EntityAlreadyExistsException> {
            // errorBody puts the code in __type and the text in Message. With no header, the code
            // comes from the body, and EntityAlreadyExistsException must be built with "exists" as
            // its message.
            CreateTrustOperationDeserializer().read(errorBody("EntityAlreadyExistsException", "exists"), status = 400)
        }
        assertEquals("exists", e.message)
    }

    @Test
    fun describeTrusts() {
        val body = DescribeTrustsOperationSerializer().body(DescribeTrustsRequest {
            directoryId = "d-1"
            limit = 5
            nextToken = "n"
            trustIds = listOf("t-1", "t-2")
        })
        // Limit is written as a bare JSON number, not a string, and the two trust ids keep their
        // given order.
        assertEquals("""{"DirectoryId":"d-1","Limit":5,"NextToken":"n","TrustIds":["t-1","t-2"]}""", body)
        // CreatedDateTime 2 is whole epoch seconds and is read as Instant.ofEpochSecond(2). The
        // wire value "Two-Way" must map back to TrustDirection.TwoWay, the reverse of the mapping
        // used when writing.
        val response = DescribeTrustsOperationDeserializer().read(
            """{"Trusts":[{"TrustId":"t-1","CreatedDateTime":2,"TrustState":"Verified","TrustDirection":"Two-Way"}],"NextToken":"n2"}""",
        )
        // single() also fails the test if the reader produced no trust or more than one.
        val trust = response.trusts!!.single()
        assertEquals("t-1", trust.trustId)
        assertEquals(Instant.ofEpochSecond(2), trust.createdDateTime)
        assertEquals(TrustState.Verified, trust.trustState)
        assertEquals(TrustDirection.TwoWay, trust.trustDirection)
        assertEquals("n2", response.nextToken)
        // The __type code selects InvalidNextTokenException from this operation's error mapping,
        // and the message is copied from Message.
        val e = assertFailsWith<InvalidNextTokenException> {
            DescribeTrustsOperationDeserializer().read(errorBody("InvalidNextTokenException", "bad token"), status = 400)
        }
        assertEquals("bad token", e.message)
    }

    @Test
    fun updateTrust() {
        val body = UpdateTrustOperationSerializer().body(UpdateTrustRequest {
            selectiveAuth = SelectiveAuth.Disabled
            trustId = "t-1"
        })
        // Only the two members that were set appear, in the same order as the expected text.
        assertEquals("""{"SelectiveAuth":"Disabled","TrustId":"t-1"}""", body)
        // A success body may carry RequestId as an ordinary member; this is separate from the
        // X-Amzn-RequestId header, which feeds error metadata.
        val response = UpdateTrustOperationDeserializer().read("""{"RequestId":"r-1","TrustId":"t-1"}""")
        assertEquals("r-1", response.requestId)
        assertEquals("t-1", response.trustId)
        val e = assertFailsWith<EntityDoesNotExistException> {
            UpdateTrustOperationDeserializer().read(errorBody("EntityDoesNotExistException", "no trust"), status = 400)
        }
        assertEquals("no trust", e.message)
    }

    @Test
    fun verifyTrust() {
        // A single-member request and a single-member response carry the trust id in both
        // directions.
        assertEquals("""{"TrustId":"t-1"}""", VerifyTrustOperationSerializer().body(VerifyTrustRequest { trustId = "t-1" }))
        assertEquals("t-1", VerifyTrustOperationDeserializer().read("""{"TrustId":"t-1"}""").trustId)
        // This UnsupportedOperationException is the imported model class, not the Kotlin standard
        // one; the error code must resolve to the model type.
        val e = assertFailsWith<UnsupportedOperationException> {
            VerifyTrustOperationDeserializer().read(errorBody("UnsupportedOperationException", "unsupported"), status = 400)
        }
        assertEquals("unsupported", e.message)
    }

    @Test
    fun describeSharedDirectories() {
        val body = DescribeSharedDirectoriesOperationSerializer().body(DescribeSharedDirectoriesRequest {
            limit = 10
            nextToken = "n"
            ownerDirectoryId = "d-1"
            sharedDirectoryIds = listOf("d-2")
        })
        // The keys come out as Limit, NextToken, OwnerDirectoryId, SharedDirectoryIds, and the
        // number is written as 10, not "10".
        assertEquals("""{"Limit":10,"NextToken":"n","OwnerDirectoryId":"d-1","SharedDirectoryIds":["d-2"]}""", body)
        // The wire value HANDSHAKE maps to ShareMethod.Handshake while PendingAcceptance maps to
        // ShareStatus.PendingAcceptance unchanged, so wire casing is set per enum.
        val response = DescribeSharedDirectoriesOperationDeserializer().read(
            """{"NextToken":"n2","SharedDirectories":[{"OwnerDirectoryId":"d-1","SharedDirectoryId":"d-2",""" +
                """"ShareMethod":"HANDSHAKE","ShareStatus":"PendingAcceptance","LastUpdatedDateTime":3}]}""",
        )
        val shared = response.sharedDirectories!!.single()
        assertEquals("d-1", shared.ownerDirectoryId)
        assertEquals("d-2", shared.sharedDirectoryId)
        assertEquals(ShareMethod.Handshake, shared.shareMethod)
        assertEquals(ShareStatus.PendingAcceptance, shared.shareStatus)
        // LastUpdatedDateTime 3 is read as epoch second 3.
        assertEquals(Instant.ofEpochSecond(3), shared.lastUpdatedDateTime)
        assertEquals("n2", response.nextToken)
        val e = assertFailsWith<InvalidParameterException> {
            DescribeSharedDirectoriesOperationDeserializer().read(errorBody("InvalidParameterException", "bad limit"), status = 400)
        }
        assertEquals("bad limit", e.message)
    }

    @Test
    fun rejectSharedDirectory() {
        // The request carries only SharedDirectoryId, and the response echoes it under the same
        // key.
        val body = RejectSharedDirectoryOperationSerializer().body(RejectSharedDirectoryRequest { sharedDirectoryId = "d-2" })
        assertEquals("""{"SharedDirectoryId":"d-2"}""", body)
        assertEquals("d-2", RejectSharedDirectoryOperationDeserializer().read("""{"SharedDirectoryId":"d-2"}""").sharedDirectoryId)
        val e = assertFailsWith<InvalidParameterException> {
            RejectSharedDirectoryOperationDeserializer().read(errorBody("InvalidParameterException", "bad id"), status = 400)
        }
        assertEquals("bad id", e.message)
    }

    @Test
    fun removeIpRoutes() {
        // The builder property is cidrIpv6S but the wire key is CidrIpv6s, so the key spelling is
        // not derived from the property name.
        val body = RemoveIpRoutesOperationSerializer().body(RemoveIpRoutesRequest {
            cidrIps = listOf("10.0.0.0/24")
            cidrIpv6S = listOf("2001:db8::/64")
            directoryId = "d-1"
        })
        assertEquals("""{"CidrIps":["10.0.0.0/24"],"CidrIpv6s":["2001:db8::/64"],"DirectoryId":"d-1"}""", body)
        // An empty JSON object is a valid success body here, and the test requires only that a
        // response object comes back.
        assertNotNull(RemoveIpRoutesOperationDeserializer().read("{}"))
        val e = assertFailsWith<DirectoryUnavailableException> {
            RemoveIpRoutesOperationDeserializer().read(errorBody("DirectoryUnavailableException", "unavailable"), status = 400)
        }
        assertEquals("unavailable", e.message)
    }

    @Test
    fun registerEventTopic() {
        val body = RegisterEventTopicOperationSerializer().body(RegisterEventTopicRequest {
            directoryId = "d-1"
            topicName = "events"
        })
        assertEquals("""{"DirectoryId":"d-1","TopicName":"events"}""", body)
        // The same empty-body success check as in removeIpRoutes.
        assertNotNull(RegisterEventTopicOperationDeserializer().read("{}"))
        val e = assertFailsWith<EntityDoesNotExistException> {
            RegisterEventTopicOperationDeserializer().read(errorBody("EntityDoesNotExistException", "no topic"), status = 400)
        }
        assertEquals("no topic", e.message)
    }

    @Test
    fun resetUserPassword() {
        // The new password is written as an ordinary string member, next to the directory id and
        // user name.
        val body = ResetUserPasswordOperationSerializer().body(ResetUserPasswordRequest {
            directoryId = "d-1"
            newPassword = "secret"
            userName = "alice"
        })
        assertEquals("""{"DirectoryId":"d-1","NewPassword":"secret","UserName":"alice"}""", body)
        // Success returns a response object even though the body is an empty object.
        assertNotNull(ResetUserPasswordOperationDeserializer().read("{}"))
        val e = assertFailsWith<UserDoesNotExistException> {
            ResetUserPasswordOperationDeserializer().read(errorBody("UserDoesNotExistException", "no user"), status = 400)
        }
        assertEquals("no user", e.message)
    }

    @Test
    fun shareDirectory() {
        val body = ShareDirectoryOperationSerializer().body(ShareDirectoryRequest {
            directoryId = "d-1"
            // ShareMethod.Organizations is written as ORGANIZATIONS and TargetType.Account as
            // ACCOUNT. The nested ShareTarget object is written with Id before Type.
            shareMethod = ShareMethod.Organizations
            shareNotes = "notes"
            shareTarget = ShareTarget { id = "123"; type = TargetType.Account }
        })
        assertEquals(
            """{"DirectoryId":"d-1","ShareMethod":"ORGANIZATIONS","ShareNotes":"notes","ShareTarget":{"Id":"123","Type":"ACCOUNT"}}""",
            body,
        )
        // The response names the new share under SharedDirectoryId, which is a different key from
        // the request's DirectoryId.
        assertEquals("d-2", ShareDirectoryOperationDeserializer().read("""{"SharedDirectoryId":"d-2"}""").sharedDirectoryId)
        val e = assertFailsWith<OrganizationsException> {
            ShareDirectoryOperationDeserializer().read(errorBody("OrganizationsException", "org error"), status = 400)
        }
        assertEquals("org error", e.message)
    }
}
