/*
 * Checks the serializer and deserializer pair for each directory setup operation: domain
 * controller count and listing, directory updates and their history, settings, computers, aliases,
 * conditional forwarders, schema extension cancel and SSO disable. Each test builds a request and
 * compares the serializer's JSON body with an exact literal. It then reads a sample reply into the
 * typed response and expects errorBody's error code to come back as the matching exception class
 * carrying its message. Exact string comparison pins key order, the shape of nested objects and
 * the wire spelling of each enum. It also pins wire names that differ from the Kotlin names, such
 * as OSUpdateSettings and OSVersion. Operations whose replies carry nothing to check are read from
 * an empty object and only need to return non-null.
 */
package aws.sdk.kotlin.services.directoryservice

import aws.sdk.kotlin.services.directoryservice.model.AccessDeniedException
import aws.sdk.kotlin.services.directoryservice.model.Attribute
import aws.sdk.kotlin.services.directoryservice.model.AuthenticationFailedException
import aws.sdk.kotlin.services.directoryservice.model.CancelSchemaExtensionRequest
import aws.sdk.kotlin.services.directoryservice.model.CreateAliasRequest
import aws.sdk.kotlin.services.directoryservice.model.CreateComputerRequest
import aws.sdk.kotlin.services.directoryservice.model.DeleteConditionalForwarderRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeDomainControllersRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeSettingsRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeUpdateDirectoryRequest
import aws.sdk.kotlin.services.directoryservice.model.DirectoryConfigurationStatus
import aws.sdk.kotlin.services.directoryservice.model.DirectoryDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.DirectorySize
import aws.sdk.kotlin.services.directoryservice.model.DirectorySizeUpdateSettings
import aws.sdk.kotlin.services.directoryservice.model.DirectoryUnavailableException
import aws.sdk.kotlin.services.directoryservice.model.DisableSsoRequest
import aws.sdk.kotlin.services.directoryservice.model.DomainControllerLimitExceededException
import aws.sdk.kotlin.services.directoryservice.model.DomainControllerStatus
import aws.sdk.kotlin.services.directoryservice.model.EntityAlreadyExistsException
import aws.sdk.kotlin.services.directoryservice.model.EntityDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.InsufficientPermissionsException
import aws.sdk.kotlin.services.directoryservice.model.InvalidNextTokenException
import aws.sdk.kotlin.services.directoryservice.model.NetworkType
import aws.sdk.kotlin.services.directoryservice.model.NetworkUpdateSettings
import aws.sdk.kotlin.services.directoryservice.model.OsUpdateSettings
import aws.sdk.kotlin.services.directoryservice.model.OsVersion
import aws.sdk.kotlin.services.directoryservice.model.SnapshotLimitExceededException
import aws.sdk.kotlin.services.directoryservice.model.UpdateDirectorySetupRequest
import aws.sdk.kotlin.services.directoryservice.model.UpdateNumberOfDomainControllersRequest
import aws.sdk.kotlin.services.directoryservice.model.UpdateStatus
import aws.sdk.kotlin.services.directoryservice.model.UpdateType
import aws.sdk.kotlin.services.directoryservice.serde.CancelSchemaExtensionOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.CancelSchemaExtensionOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateAliasOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateAliasOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateComputerOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateComputerOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DeleteConditionalForwarderOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DeleteConditionalForwarderOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeDomainControllersOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeDomainControllersOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeSettingsOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeSettingsOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeUpdateDirectoryOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeUpdateDirectoryOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableSsoOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableSsoOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateDirectorySetupOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateDirectorySetupOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateNumberOfDomainControllersOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateNumberOfDomainControllersOperationSerializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DirectorySetupOperationsTest {
    @Test
    fun updateNumberOfDomainControllers() {
        val body = UpdateNumberOfDomainControllersOperationSerializer().body(UpdateNumberOfDomainControllersRequest {
            directoryId = "d-1"
            desiredNumber = 3
        })
        // DesiredNumber 3 comes before DirectoryId because these top-level members are written in
        // alphabetical order, not builder order.
        assertEquals("""{"DesiredNumber":3,"DirectoryId":"d-1"}""", body)
        // An empty reply must still produce a response object.
        assertNotNull(UpdateNumberOfDomainControllersOperationDeserializer().read("{}"))
        // Exceeding the controller limit must surface as DomainControllerLimitExceededException,
        // chosen from the error code passed to errorBody.
        val e = assertFailsWith<DomainControllerLimitExceededException> {
            UpdateNumberOfDomainControllersOperationDeserializer().read(errorBody("DomainControllerLimitExceededException", "too many"), status = 400)
        }
        assertEquals("too many", e.message)
    }

    @Test
    fun describeDomainControllers() {
        val body = DescribeDomainControllersOperationSerializer().body(DescribeDomainControllersRequest {
            directoryId = "d-1"
            // The two ids are written as a JSON array in list order, and Limit 5 as a bare number.
            domainControllerIds = listOf("dc-1", "dc-2")
            limit = 5
            nextToken = "t"
        })
        assertEquals("""{"DirectoryId":"d-1","DomainControllerIds":["dc-1","dc-2"],"Limit":5,"NextToken":"t"}""", body)
        // The reply holds one domain controller with Status "Active", LaunchTime 2 as epoch
        // seconds and a DnsIpAddr string, plus a NextToken for the next page.
        val response = DescribeDomainControllersOperationDeserializer().read(
            """{"DomainControllers":[{"DomainControllerId":"dc-1","Status":"Active","LaunchTime":2,"DnsIpAddr":"10.0.0.1"}],"NextToken":"n"}""",
        )
        // single() fails unless exactly one domain controller was read.
        val dc = response.domainControllers!!.single()
        assertEquals("dc-1", dc.domainControllerId)
        // "Active" maps to DomainControllerStatus.Active, and LaunchTime 2 maps to
        // Instant.ofEpochSecond(2).
        assertEquals(DomainControllerStatus.Active, dc.status)
        assertEquals(Instant.ofEpochSecond(2), dc.launchTime)
        assertEquals("10.0.0.1", dc.dnsIpAddr)
        assertEquals("n", response.nextToken)
        val e = assertFailsWith<InvalidNextTokenException> {
            DescribeDomainControllersOperationDeserializer().read(errorBody("InvalidNextTokenException", "bad token"), status = 400)
        }
        assertEquals("bad token", e.message)
    }

    @Test
    fun updateDirectorySetup() {
        val body = UpdateDirectorySetupOperationSerializer().body(UpdateDirectorySetupRequest {
            directoryId = "d-1"
            // UpdateType.Os is written as "OS". OsVersion.Server2019 in the next line is written
            // as "SERVER_2019" under the key OSVersion.
            updateType = UpdateType.Os
            osUpdateSettings = OsUpdateSettings { osVersion = OsVersion.Server2019 }
            // All three settings objects are set together with updateType Os, and the expected
            // body contains all of them. The serializer writes each settings object it is given,
            // whatever the update type.
            directorySizeUpdateSettings = DirectorySizeUpdateSettings { directorySize = DirectorySize.Large }
            // Inside NetworkUpdateSettings, NetworkType comes before CustomerDnsIpsV6, so this
            // nested object does not follow alphabetical order. DualStack is again written as
            // "Dual-stack".
            networkUpdateSettings = NetworkUpdateSettings { networkType = NetworkType.DualStack; customerDnsIpsV6 = listOf("::1") }
            createSnapshotBeforeUpdate = true
        })
        // Top-level keys run alphabetically by wire name. OSUpdateSettings therefore follows
        // NetworkUpdateSettings, and createSnapshotBeforeUpdate comes first as a bare true.
        assertEquals(
            """{"CreateSnapshotBeforeUpdate":true,"DirectoryId":"d-1","DirectorySizeUpdateSettings":{"DirectorySize":"Large"},""" +
                """"NetworkUpdateSettings":{"NetworkType":"Dual-stack","CustomerDnsIpsV6":["::1"]},"OSUpdateSettings":{"OSVersion":"SERVER_2019"},"UpdateType":"OS"}""",
            body,
        )
        // An empty reply must still produce a non-null response.
        assertNotNull(UpdateDirectorySetupOperationDeserializer().read("{}"))
        // SnapshotLimitExceededException is expected here, chosen from the error code passed to
        // errorBody.
        val e = assertFailsWith<SnapshotLimitExceededException> {
            UpdateDirectorySetupOperationDeserializer().read(errorBody("SnapshotLimitExceededException", "no room"), status = 400)
        }
        assertEquals("no room", e.message)
    }

    @Test
    fun describeUpdateDirectory() {
        val body = DescribeUpdateDirectoryOperationSerializer().body(DescribeUpdateDirectoryRequest {
            directoryId = "d-1"
            // UpdateType.Network is written as "NETWORK". The body lists DirectoryId, NextToken,
            // RegionName and UpdateType alphabetically.
            updateType = UpdateType.Network
            regionName = "us-east-1"
            nextToken = "t"
        })
        assertEquals("""{"DirectoryId":"d-1","NextToken":"t","RegionName":"us-east-1","UpdateType":"NETWORK"}""", body)
        // NewValue holds an OSUpdateSettings object with the same wire names the serializer
        // writes. The reply's update settings are therefore read with the request-side shape.
        val response = DescribeUpdateDirectoryOperationDeserializer().read(
            """{"UpdateActivities":[{"Region":"us-east-1","Status":"Updated","StartTime":3,""" +
                """"NewValue":{"OSUpdateSettings":{"OSVersion":"SERVER_2019"}}}],"NextToken":"n"}""",
        )
        // single() fails unless UpdateActivities held exactly one entry.
        val entry = response.updateActivities!!.single()
        assertEquals("us-east-1", entry.region)
        // "Updated" maps to UpdateStatus.Updated, and StartTime 3 maps to
        // Instant.ofEpochSecond(3).
        assertEquals(UpdateStatus.Updated, entry.status)
        assertEquals(Instant.ofEpochSecond(3), entry.startTime)
        // The ?. chain yields null if NewValue or its OS settings were not parsed, and that null
        // would fail the comparison with OsVersion.Server2019.
        assertEquals(OsVersion.Server2019, entry.newValue?.osUpdateSettings?.osVersion)
        assertEquals("n", response.nextToken)
        // AccessDeniedException is expected here with status 400, while describeRegions in
        // DirectoryOperationsTest expects it with 403. In both cases the class follows the error
        // code.
        val e = assertFailsWith<AccessDeniedException> {
            DescribeUpdateDirectoryOperationDeserializer().read(errorBody("AccessDeniedException", "denied"), status = 400)
        }
        assertEquals("denied", e.message)
    }

    @Test
    fun describeSettings() {
        val body = DescribeSettingsOperationSerializer().body(DescribeSettingsRequest {
            directoryId = "d-1"
            // DirectoryConfigurationStatus.Requested is written as "Requested". The same enum type
            // reads the reply's RequestStatus below.
            status = DirectoryConfigurationStatus.Requested
            nextToken = "t"
        })
        assertEquals("""{"DirectoryId":"d-1","NextToken":"t","Status":"Requested"}""", body)
        // The reply echoes DirectoryId next to a list of setting entries, each with a name, an
        // applied value and a request status.
        val response = DescribeSettingsOperationDeserializer().read(
            """{"DirectoryId":"d-1","SettingEntries":[{"Name":"TLS_1_0","AppliedValue":"Enable","RequestStatus":"Updated"}],"NextToken":"n"}""",
        )
        assertEquals("d-1", response.directoryId)
        val entry = response.settingEntries!!.single()
        assertEquals("TLS_1_0", entry.name)
        assertEquals("Enable", entry.appliedValue)
        // RequestStatus "Updated" maps to DirectoryConfigurationStatus.Updated, the same enum the
        // request uses as its Status filter.
        assertEquals(DirectoryConfigurationStatus.Updated, entry.requestStatus)
        assertEquals("n", response.nextToken)
        // A missing directory must surface as DirectoryDoesNotExistException.
        val e = assertFailsWith<DirectoryDoesNotExistException> {
            DescribeSettingsOperationDeserializer().read(errorBody("DirectoryDoesNotExistException", "no dir"), status = 400)
        }
        assertEquals("no dir", e.message)
    }

    @Test
    fun createComputer() {
        val body = CreateComputerOperationSerializer().body(CreateComputerRequest {
            directoryId = "d-1"
            computerName = "pc"
            password = "pw"
            organizationalUnitDistinguishedName = "OU=x"
            // Attributes are a list of Name and Value objects. ComputerAttributes sorts first
            // among the top-level keys, ahead of ComputerName.
            computerAttributes = listOf(Attribute { name = "a"; value = "1" })
        })
        assertEquals(
            """{"ComputerAttributes":[{"Name":"a","Value":"1"}],"ComputerName":"pc","DirectoryId":"d-1","OrganizationalUnitDistinguishedName":"OU=x","Password":"pw"}""",
            body,
        )
        // The reply nests the created computer in a Computer object, including its attribute list.
        val response = CreateComputerOperationDeserializer().read(
            """{"Computer":{"ComputerId":"S-1","ComputerName":"pc","ComputerAttributes":[{"Name":"a","Value":"1"}]}}""",
        )
        assertEquals("S-1", response.computer?.computerId)
        assertEquals("pc", response.computer?.computerName)
        // Mapping each attribute to a name and value pair checks the whole list, including its
        // length and order, in one assertion.
        assertEquals(listOf("a" to "1"), response.computer?.computerAttributes?.map { it.name to it.value })
        // A credentials failure must come back as AuthenticationFailedException.
        val e = assertFailsWith<AuthenticationFailedException> {
            CreateComputerOperationDeserializer().read(errorBody("AuthenticationFailedException", "bad creds"), status = 400)
        }
        assertEquals("bad creds", e.message)
    }

    @Test
    fun createAlias() {
        // Alias comes before DirectoryId in the body because keys are written alphabetically.
        val body = CreateAliasOperationSerializer().body(CreateAliasRequest { alias = "corp"; directoryId = "d-1" })
        assertEquals("""{"Alias":"corp","DirectoryId":"d-1"}""", body)
        // The reply echoes both the alias and the directory id, and both are read back.
        val response = CreateAliasOperationDeserializer().read("""{"Alias":"corp","DirectoryId":"d-1"}""")
        assertEquals("corp", response.alias)
        assertEquals("d-1", response.directoryId)
        // An alias that is already taken must surface as EntityAlreadyExistsException.
        val e = assertFailsWith<EntityAlreadyExistsException> {
            CreateAliasOperationDeserializer().read(errorBody("EntityAlreadyExistsException", "taken"), status = 400)
        }
        assertEquals("taken", e.message)
    }

    @Test
    fun deleteConditionalForwarder() {
        val body = DeleteConditionalForwarderOperationSerializer().body(DeleteConditionalForwarderRequest {
            directoryId = "d-1"
            remoteDomainName = "example.com"
        })
        // The body carries the directory id and the remote domain name.
        assertEquals("""{"DirectoryId":"d-1","RemoteDomainName":"example.com"}""", body)
        // An empty reply must still produce a non-null response.
        assertNotNull(DeleteConditionalForwarderOperationDeserializer().read("{}"))
        // An unavailable directory is reported through its own code and must map to
        // DirectoryUnavailableException.
        val e = assertFailsWith<DirectoryUnavailableException> {
            DeleteConditionalForwarderOperationDeserializer().read(errorBody("DirectoryUnavailableException", "down"), status = 400)
        }
        assertEquals("down", e.message)
    }

    @Test
    fun cancelSchemaExtension() {
        val body = CancelSchemaExtensionOperationSerializer().body(CancelSchemaExtensionRequest {
            directoryId = "d-1"
            schemaExtensionId = "e-1"
        })
        // Both ids are written as strings in alphabetical key order.
        assertEquals("""{"DirectoryId":"d-1","SchemaExtensionId":"e-1"}""", body)
        // An empty reply must still produce a non-null response.
        assertNotNull(CancelSchemaExtensionOperationDeserializer().read("{}"))
        // An unknown extension id must surface as EntityDoesNotExistException.
        val e = assertFailsWith<EntityDoesNotExistException> {
            CancelSchemaExtensionOperationDeserializer().read(errorBody("EntityDoesNotExistException", "no ext"), status = 400)
        }
        assertEquals("no ext", e.message)
    }

    @Test
    fun disableSso() {
        val body = DisableSsoOperationSerializer().body(DisableSsoRequest { directoryId = "d-1" })
        // Only the directory id is set, and it is the only member in the body.
        assertEquals("""{"DirectoryId":"d-1"}""", body)
        // An empty reply must still produce a non-null response.
        assertNotNull(DisableSsoOperationDeserializer().read("{}"))
        // A permissions failure must come back as InsufficientPermissionsException with its
        // message.
        val e = assertFailsWith<InsufficientPermissionsException> {
            DisableSsoOperationDeserializer().read(errorBody("InsufficientPermissionsException", "no perms"), status = 400)
        }
        assertEquals("no perms", e.message)
    }
}
