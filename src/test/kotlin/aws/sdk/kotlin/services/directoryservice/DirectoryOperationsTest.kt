/*
 * Checks, for each directory, region, snapshot and RADIUS operation, that the serializer turns a
 * built request into an exact JSON string and that the deserializer reads a JSON reply into the
 * typed response. Most tests run the same steps. They build the request with its builder block and
 * compare the serializer's body with a literal. They read a sample reply. Then they pass errorBody
 * an error code, a message and a status, and expect the exception class named by that code,
 * carrying that message. Because bodies are compared as whole strings, key order, wire names and
 * enum spellings are all pinned by these literals. Each call creates a new serializer or
 * deserializer, so the tests share no state.
 */
package aws.sdk.kotlin.services.directoryservice

import aws.sdk.kotlin.services.directoryservice.model.AccessDeniedException
import aws.sdk.kotlin.services.directoryservice.model.AddRegionRequest
import aws.sdk.kotlin.services.directoryservice.model.CreateDirectoryRequest
import aws.sdk.kotlin.services.directoryservice.model.CreateSnapshotRequest
import aws.sdk.kotlin.services.directoryservice.model.DeleteDirectoryRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeDirectoriesRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeRegionsRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeSnapshotsRequest
import aws.sdk.kotlin.services.directoryservice.model.DirectoryLimitExceededException
import aws.sdk.kotlin.services.directoryservice.model.DirectoryStage
import aws.sdk.kotlin.services.directoryservice.model.DirectoryVpcSettings
import aws.sdk.kotlin.services.directoryservice.model.DisableRadiusRequest
import aws.sdk.kotlin.services.directoryservice.model.EntityDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.GetSnapshotLimitsRequest
import aws.sdk.kotlin.services.directoryservice.model.InvalidNextTokenException
import aws.sdk.kotlin.services.directoryservice.model.InvalidParameterException
import aws.sdk.kotlin.services.directoryservice.model.NetworkType
import aws.sdk.kotlin.services.directoryservice.model.RadiusAuthenticationProtocol
import aws.sdk.kotlin.services.directoryservice.model.RadiusSettings
import aws.sdk.kotlin.services.directoryservice.model.RegionLimitExceededException
import aws.sdk.kotlin.services.directoryservice.model.RegionType
import aws.sdk.kotlin.services.directoryservice.model.SnapshotLimitExceededException
import aws.sdk.kotlin.services.directoryservice.model.SnapshotStatus
import aws.sdk.kotlin.services.directoryservice.model.SnapshotType
import aws.sdk.kotlin.services.directoryservice.model.UpdateRadiusRequest
import aws.sdk.kotlin.services.directoryservice.serde.AddRegionOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.AddRegionOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateDirectoryOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateDirectoryOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateSnapshotOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateSnapshotOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DeleteDirectoryOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DeleteDirectoryOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeDirectoriesOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeDirectoriesOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeRegionsOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeRegionsOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeSnapshotsOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeSnapshotsOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableRadiusOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableRadiusOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.GetSnapshotLimitsOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.GetSnapshotLimitsOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateRadiusOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateRadiusOperationSerializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DirectoryOperationsTest {
    @Test
    fun createDirectory() {
        // Five fields are set, and all five appear in the expected body in alphabetical key order:
        // Description, Name, NetworkType, Password, ShortName.
        val body = CreateDirectoryOperationSerializer().body(CreateDirectoryRequest {
            description = "corp"
            name = "corp.example.com"
            // NetworkType.DualStack is written as the wire value "Dual-stack", not as the Kotlin
            // constant name, as the next assertion pins.
            networkType = NetworkType.DualStack
            password = "pw"
            shortName = "CORP"
        })
        assertEquals("""{"Description":"corp","Name":"corp.example.com","NetworkType":"Dual-stack","Password":"pw","ShortName":"CORP"}""", body)
        // The reply carries an unknown "Extra" member. The read must skip it and still return
        // directoryId "d-1", so unknown output members do not fail parsing.
        assertEquals("d-1", CreateDirectoryOperationDeserializer().read("""{"DirectoryId":"d-1","Extra":1}""").directoryId)
        // errorBody builds an error payload from a code and a message. With status 400, the
        // deserializer is expected to choose the exception class from that code and pass the
        // message through as e.message. assertFailsWith returns the thrown instance so the message
        // can be checked.
        val e = assertFailsWith<DirectoryLimitExceededException> {
            CreateDirectoryOperationDeserializer().read(errorBody("DirectoryLimitExceededException", "too many"), status = 400)
        }
        assertEquals("too many", e.message)
    }

    @Test
    fun deleteDirectory() {
        // The request sets only the directory id, and the body must be exactly that one member.
        // The reply is read back into the same id.
        assertEquals("""{"DirectoryId":"d-1"}""", DeleteDirectoryOperationSerializer().body(DeleteDirectoryRequest { directoryId = "d-1" }))
        assertEquals("d-1", DeleteDirectoryOperationDeserializer().read("""{"DirectoryId":"d-1"}""").directoryId)
    }

    @Test
    fun describeDirectories() {
        val body = DescribeDirectoriesOperationSerializer().body(DescribeDirectoriesRequest {
            // A list member is serialized as a JSON array in list order, and Limit as a bare
            // number, giving ["d-1","d-2"] and 5 in the expected body.
            directoryIds = listOf("d-1", "d-2")
            limit = 5
            nextToken = "t"
        })
        assertEquals("""{"DirectoryIds":["d-1","d-2"],"Limit":5,"NextToken":"t"}""", body)
        // A pagination failure is expected to surface as InvalidNextTokenException, because that
        // is the code passed to errorBody.
        val e = assertFailsWith<InvalidNextTokenException> {
            DescribeDirectoriesOperationDeserializer().read(errorBody("InvalidNextTokenException", "bad token"), status = 400)
        }
        assertEquals("bad token", e.message)
    }

    @Test
    fun describeRegions() {
        val body = DescribeRegionsOperationSerializer().body(DescribeRegionsRequest {
            directoryId = "d-1"
            nextToken = "t"
            regionName = "us-west-2"
        })
        assertEquals("""{"DirectoryId":"d-1","NextToken":"t","RegionName":"us-west-2"}""", body)
        // The sample reply nests a list of region descriptions, a VpcSettings object and numeric
        // timestamps. The read must therefore walk two levels of nesting and convert values to
        // enums, Int and Instant.
        val response = DescribeRegionsOperationDeserializer().read(
            """{"RegionsDescription":[{"RegionName":"us-west-2","RegionType":"Additional","Status":"Active",""" +
                """"LaunchTime":10,"DesiredNumberOfDomainControllers":2,"VpcSettings":{"VpcId":"vpc-1"}}],"NextToken":"n"}""",
        )
        // The !! asserts that the list was parsed, and single() fails unless exactly one region
        // was read.
        val region = response.regionsDescription!!.single()
        assertEquals("us-west-2", region.regionName)
        // String enum values map back to constants: "Additional" becomes RegionType.Additional and
        // "Active" becomes DirectoryStage.Active.
        assertEquals(RegionType.Additional, region.regionType)
        assertEquals(DirectoryStage.Active, region.status)
        // LaunchTime 10 in the reply is read as epoch seconds, so it must equal
        // Instant.ofEpochSecond(10).
        assertEquals(Instant.ofEpochSecond(10), region.launchTime)
        assertEquals(2, region.desiredNumberOfDomainControllers)
        // The reply spells this nested key VpcSettings, while addRegion below expects the
        // serializer to write VPCSettings, so the read and write names differ for this member.
        assertEquals("vpc-1", region.vpcSettings?.vpcId)
        assertEquals("n", response.nextToken)
        // This case passes status 403 where most others pass 400. The expected class still follows
        // the error code AccessDeniedException.
        val e = assertFailsWith<AccessDeniedException> {
            DescribeRegionsOperationDeserializer().read(errorBody("AccessDeniedException", "denied"), status = 403)
        }
        assertEquals("denied", e.message)
    }

    @Test
    fun addRegion() {
        val body = AddRegionOperationSerializer().body(AddRegionRequest {
            directoryId = "d-1"
            regionName = "eu-west-1"
            // DirectoryVpcSettings is built with its own builder block. In the body its members
            // appear as SubnetIds before VpcId, even though the block sets VpcId first.
            vpcSettings = DirectoryVpcSettings { vpcId = "vpc-1"; subnetIds = listOf("s-1") }
        })
        assertEquals("""{"DirectoryId":"d-1","RegionName":"eu-west-1","VPCSettings":{"SubnetIds":["s-1"],"VpcId":"vpc-1"}}""", body)
        // AddRegion's reply has no members to check, so an empty JSON object must still produce a
        // non-null response.
        assertNotNull(AddRegionOperationDeserializer().read("{}"))
        val e = assertFailsWith<RegionLimitExceededException> {
            AddRegionOperationDeserializer().read(errorBody("RegionLimitExceededException", "no more regions"), status = 400)
        }
        assertEquals("no more regions", e.message)
    }

    @Test
    fun getSnapshotLimits() {
        assertEquals("""{"DirectoryId":"d-1"}""", GetSnapshotLimitsOperationSerializer().body(GetSnapshotLimitsRequest { directoryId = "d-1" }))
        // The three counters sit inside a SnapshotLimits object. The !! requires that object to be
        // present, and its members are read as Int 3, Int 5 and Boolean false.
        val limits = GetSnapshotLimitsOperationDeserializer().read(
            """{"SnapshotLimits":{"ManualSnapshotsCurrentCount":3,"ManualSnapshotsLimit":5,"ManualSnapshotsLimitReached":false}}""",
        ).snapshotLimits!!
        assertEquals(3, limits.manualSnapshotsCurrentCount)
        assertEquals(5, limits.manualSnapshotsLimit)
        assertEquals(false, limits.manualSnapshotsLimitReached)
        val e = assertFailsWith<EntityDoesNotExistException> {
            GetSnapshotLimitsOperationDeserializer().read(errorBody("EntityDoesNotExistException", "no directory"), status = 400)
        }
        assertEquals("no directory", e.message)
    }

    @Test
    fun createSnapshot() {
        // Only DirectoryId and Name are set, and the body lists them alphabetically.
        val body = CreateSnapshotOperationSerializer().body(CreateSnapshotRequest { directoryId = "d-1"; name = "nightly" })
        assertEquals("""{"DirectoryId":"d-1","Name":"nightly"}""", body)
        assertEquals("s-1", CreateSnapshotOperationDeserializer().read("""{"SnapshotId":"s-1"}""").snapshotId)
        val e = assertFailsWith<SnapshotLimitExceededException> {
            CreateSnapshotOperationDeserializer().read(errorBody("SnapshotLimitExceededException", "limit"), status = 400)
        }
        assertEquals("limit", e.message)
    }

    @Test
    fun describeSnapshots() {
        val body = DescribeSnapshotsOperationSerializer().body(DescribeSnapshotsRequest {
            directoryId = "d-1"
            limit = 10
            nextToken = "t"
            snapshotIds = listOf("s-1")
        })
        assertEquals("""{"DirectoryId":"d-1","Limit":10,"NextToken":"t","SnapshotIds":["s-1"]}""", body)
        // Status "Completed" and Type "Manual" map to SnapshotStatus.Completed and
        // SnapshotType.Manual. StartTime 20 maps to Instant.ofEpochSecond(20).
        val response = DescribeSnapshotsOperationDeserializer().read(
            """{"Snapshots":[{"SnapshotId":"s-1","DirectoryId":"d-1","Name":"nightly","Status":"Completed","Type":"Manual","StartTime":20}],"NextToken":"n"}""",
        )
        // single() fails unless the Snapshots array held exactly one entry.
        val snapshot = response.snapshots!!.single()
        assertEquals("s-1", snapshot.snapshotId)
        assertEquals("d-1", snapshot.directoryId)
        assertEquals("nightly", snapshot.name)
        assertEquals(SnapshotStatus.Completed, snapshot.status)
        assertEquals(SnapshotType.Manual, snapshot.type)
        assertEquals(Instant.ofEpochSecond(20), snapshot.startTime)
        assertEquals("n", response.nextToken)
        // An invalid limit is reported through the InvalidParameterException code and must come
        // back as that class.
        val e = assertFailsWith<InvalidParameterException> {
            DescribeSnapshotsOperationDeserializer().read(errorBody("InvalidParameterException", "bad limit"), status = 400)
        }
        assertEquals("bad limit", e.message)
    }

    @Test
    fun updateRadius() {
        val body = UpdateRadiusOperationSerializer().body(UpdateRadiusRequest {
            directoryId = "d-1"
            // The builder sets these members in alphabetical order. The expected body emits them
            // in a different fixed order: RadiusServers, RadiusPort, RadiusTimeout, RadiusRetries,
            // SharedSecret, AuthenticationProtocol, DisplayLabel, UseSameUsername. The literal
            // therefore records the serializer's order, not the builder's.
            radiusSettings = RadiusSettings {
                // RadiusAuthenticationProtocol.MsChapv2 is written as the wire value "MS-CHAPv2".
                authenticationProtocol = RadiusAuthenticationProtocol.MsChapv2
                displayLabel = "mfa"
                // Port, retries and timeout are Int members and appear as bare JSON numbers.
                // UseSameUsername appears as a bare true.
                radiusPort = 1812
                radiusRetries = 3
                radiusServers = listOf("10.0.0.5")
                radiusTimeout = 5
                sharedSecret = "s3cret"
                useSameUsername = true
            }
        })
        assertEquals(
            """{"DirectoryId":"d-1","RadiusSettings":{"RadiusServers":["10.0.0.5"],"RadiusPort":1812,"RadiusTimeout":5,""" +
                """"RadiusRetries":3,"SharedSecret":"s3cret","AuthenticationProtocol":"MS-CHAPv2","DisplayLabel":"mfa","UseSameUsername":true}}""",
            body,
        )
        // UpdateRadius returns nothing to check, so an empty object must still read to a non-null
        // response.
        assertNotNull(UpdateRadiusOperationDeserializer().read("{}"))
        val e = assertFailsWith<InvalidParameterException> {
            UpdateRadiusOperationDeserializer().read(errorBody("InvalidParameterException", "bad port"), status = 400)
        }
        assertEquals("bad port", e.message)
    }

    @Test
    fun disableRadius() {
        // DisableRadius needs only the directory id. Like addRegion, its reply must accept an
        // empty object.
        assertEquals("""{"DirectoryId":"d-1"}""", DisableRadiusOperationSerializer().body(DisableRadiusRequest { directoryId = "d-1" }))
        assertNotNull(DisableRadiusOperationDeserializer().read("{}"))
        val e = assertFailsWith<EntityDoesNotExistException> {
            DisableRadiusOperationDeserializer().read(errorBody("EntityDoesNotExistException", "no radius"), status = 400)
        }
        assertEquals("no radius", e.message)
    }
}
