/*
 * Checks the serializer and deserializer for directory data access, hybrid directory create,
 * update and update history, and directory assessment start and delete. Each test builds a request
 * and compares its JSON body with an exact literal. It then reads a sample reply and expects an
 * errorBody payload to surface as the exception class named by its error code, with the message
 * intact. Several replies include an unknown member holding a number, a string, an array or an
 * empty object, and the deserializer must skip each of these. Serde classes use AD in their names
 * while the model classes use Ad, and the tests pair them as shown.
 */
package aws.sdk.kotlin.services.directoryservice

import aws.sdk.kotlin.services.directoryservice.model.AccessDeniedException
import aws.sdk.kotlin.services.directoryservice.model.AdAssessmentLimitExceededException
import aws.sdk.kotlin.services.directoryservice.model.AssessmentConfiguration
import aws.sdk.kotlin.services.directoryservice.model.CreateHybridAdRequest
import aws.sdk.kotlin.services.directoryservice.model.DataAccessStatus
import aws.sdk.kotlin.services.directoryservice.model.DeleteAdAssessmentRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeDirectoryDataAccessRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeHybridAdUpdateRequest
import aws.sdk.kotlin.services.directoryservice.model.DirectoryDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.DirectoryInDesiredStateException
import aws.sdk.kotlin.services.directoryservice.model.DirectoryLimitExceededException
import aws.sdk.kotlin.services.directoryservice.model.EnableDirectoryDataAccessRequest
import aws.sdk.kotlin.services.directoryservice.model.HybridAdministratorAccountUpdate
import aws.sdk.kotlin.services.directoryservice.model.HybridCustomerInstancesSettings
import aws.sdk.kotlin.services.directoryservice.model.HybridUpdateType
import aws.sdk.kotlin.services.directoryservice.model.InvalidNextTokenException
import aws.sdk.kotlin.services.directoryservice.model.InvalidParameterException
import aws.sdk.kotlin.services.directoryservice.model.StartAdAssessmentRequest
import aws.sdk.kotlin.services.directoryservice.model.Tag
import aws.sdk.kotlin.services.directoryservice.model.UpdateHybridAdRequest
import aws.sdk.kotlin.services.directoryservice.model.UpdateStatus
import aws.sdk.kotlin.services.directoryservice.serde.CreateHybridADOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.CreateHybridADOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DeleteADAssessmentOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DeleteADAssessmentOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeDirectoryDataAccessOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeDirectoryDataAccessOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeHybridADUpdateOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeHybridADUpdateOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.EnableDirectoryDataAccessOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.EnableDirectoryDataAccessOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.StartADAssessmentOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.StartADAssessmentOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateHybridADOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.UpdateHybridADOperationSerializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class HybridAndDataAccessOperationsTest {
    @Test
    fun describeDirectoryDataAccess() {
        val body = DescribeDirectoryDataAccessOperationSerializer().body(DescribeDirectoryDataAccessRequest { directoryId = "d-1" })
        // The request sets only the directory id, and the body must be exactly that one member.
        assertEquals("""{"DirectoryId":"d-1"}""", body)

        // "Enabled" maps to DataAccessStatus.Enabled, and the unknown Extra member with a numeric
        // value is skipped.
        val response = DescribeDirectoryDataAccessOperationDeserializer().read("""{"DataAccessStatus":"Enabled","Extra":1}""")
        assertEquals(DataAccessStatus.Enabled, response.dataAccessStatus)

        // AccessDeniedException is chosen from the error code, here with status 400.
        val e = assertFailsWith<AccessDeniedException> {
            DescribeDirectoryDataAccessOperationDeserializer().read(errorBody("AccessDeniedException", "denied"), status = 400)
        }
        assertEquals("denied", e.message)
    }

    @Test
    fun enableDirectoryDataAccess() {
        val body = EnableDirectoryDataAccessOperationSerializer().body(EnableDirectoryDataAccessRequest { directoryId = "d-2" })
        assertEquals("""{"DirectoryId":"d-2"}""", body)

        // Enabling access returns nothing to check, so an empty object must still read to a
        // non-null response.
        assertNotNull(EnableDirectoryDataAccessOperationDeserializer().read("{}"))

        // Asking for a state the directory already has is reported as
        // DirectoryInDesiredStateException.
        val e = assertFailsWith<DirectoryInDesiredStateException> {
            EnableDirectoryDataAccessOperationDeserializer().read(errorBody("DirectoryInDesiredStateException", "already on"), status = 400)
        }
        assertEquals("already on", e.message)
    }

    @Test
    fun createHybridAD() {
        val body = CreateHybridADOperationSerializer().body(CreateHybridAdRequest {
            assessmentId = "a-1"
            secretArn = "arn:secret"
            // Tags are a list of Key and Value objects. The three top-level members are written
            // alphabetically: AssessmentId, SecretArn, Tags.
            tags = listOf(Tag { key = "k"; value = "v" })
        })
        assertEquals("""{"AssessmentId":"a-1","SecretArn":"arn:secret","Tags":[{"Key":"k","Value":"v"}]}""", body)

        // The reply's unknown Other member holds a string and must be skipped, leaving directoryId
        // "d-3".
        assertEquals("d-3", CreateHybridADOperationDeserializer().read("""{"DirectoryId":"d-3","Other":"x"}""").directoryId)

        val e = assertFailsWith<DirectoryLimitExceededException> {
            CreateHybridADOperationDeserializer().read(errorBody("DirectoryLimitExceededException", "too many"), status = 400)
        }
        assertEquals("too many", e.message)
    }

    @Test
    fun updateHybridAD() {
        val body = UpdateHybridADOperationSerializer().body(UpdateHybridAdRequest {
            directoryId = "d-4"
            hybridAdministratorAccountUpdate = HybridAdministratorAccountUpdate { secretArn = "arn:s" }
            // The selfManagedInstancesSettings field, of type HybridCustomerInstancesSettings, is
            // written under the key SelfManagedInstancesSettings. Within it, CustomerDnsIps comes
            // before InstanceIds.
            selfManagedInstancesSettings = HybridCustomerInstancesSettings { customerDnsIps = listOf("10.0.0.1"); instanceIds = listOf("i-1") }
        })
        assertEquals(
            """{"DirectoryId":"d-4","HybridAdministratorAccountUpdate":{"SecretArn":"arn:s"},""" +
                """"SelfManagedInstancesSettings":{"CustomerDnsIps":["10.0.0.1"],"InstanceIds":["i-1"]}}""",
            body,
        )

        // An update reply returns both an assessment id and the directory id.
        val response = UpdateHybridADOperationDeserializer().read("""{"AssessmentId":"a-4","DirectoryId":"d-4"}""")
        assertEquals("a-4", response.assessmentId)
        assertEquals("d-4", response.directoryId)

        val e = assertFailsWith<AdAssessmentLimitExceededException> {
            // The error code is spelled ADAssessmentLimitExceededException while the class is
            // AdAssessmentLimitExceededException. The mapping must therefore match on the wire
            // code, not on the Kotlin class name.
            UpdateHybridADOperationDeserializer().read(errorBody("ADAssessmentLimitExceededException", "limit"), status = 400)
        }
        assertEquals("limit", e.message)
    }

    @Test
    fun describeHybridADUpdate() {
        val body = DescribeHybridADUpdateOperationSerializer().body(DescribeHybridAdUpdateRequest {
            directoryId = "d-5"
            nextToken = "t-1"
            // HybridUpdateType.SelfManagedInstances is written unchanged as
            // "SelfManagedInstances".
            updateType = HybridUpdateType.SelfManagedInstances
        })
        assertEquals("""{"DirectoryId":"d-5","NextToken":"t-1","UpdateType":"SelfManagedInstances"}""", body)

        // Here UpdateActivities is an object keyed by update type, with each key holding a list.
        // In describeUpdateDirectory it is a plain array instead.
        val response = DescribeHybridADUpdateOperationDeserializer().read(
            """{"NextToken":"t-2","UpdateActivities":{"SelfManagedInstances":[{"AssessmentId":"a-5","Status":"Updated","StartTime":10}]}}""",
        )
        assertEquals("t-2", response.nextToken)
        // Both !! assert that the object and its SelfManagedInstances list were parsed, and
        // single() requires exactly one entry.
        val entry = response.updateActivities!!.selfManagedInstances!!.single()
        assertEquals("a-5", entry.assessmentId)
        assertEquals(UpdateStatus.Updated, entry.status)
        // StartTime 10 is read as epoch seconds, and "Updated" maps to UpdateStatus.Updated.
        assertEquals(Instant.ofEpochSecond(10), entry.startTime)

        val e = assertFailsWith<InvalidNextTokenException> {
            DescribeHybridADUpdateOperationDeserializer().read(errorBody("InvalidNextTokenException", "bad token"), status = 400)
        }
        assertEquals("bad token", e.message)
    }

    @Test
    fun startADAssessment() {
        val body = StartADAssessmentOperationSerializer().body(StartAdAssessmentRequest {
            // AssessmentConfiguration is a nested object in which DnsName precedes
            // SecurityGroupIds. It also sorts before DirectoryId at the top level.
            assessmentConfiguration = AssessmentConfiguration { dnsName = "corp.example.com"; securityGroupIds = listOf("sg-1") }
            directoryId = "d-6"
        })
        assertEquals("""{"AssessmentConfiguration":{"DnsName":"corp.example.com","SecurityGroupIds":["sg-1"]},"DirectoryId":"d-6"}""", body)

        // The unknown Other member holds an array, so the deserializer must skip the whole array,
        // not just a scalar value.
        assertEquals("a-6", StartADAssessmentOperationDeserializer().read("""{"AssessmentId":"a-6","Other":[1]}""").assessmentId)

        // A missing directory must come back as DirectoryDoesNotExistException.
        val e = assertFailsWith<DirectoryDoesNotExistException> {
            StartADAssessmentOperationDeserializer().read(errorBody("DirectoryDoesNotExistException", "no dir"), status = 400)
        }
        assertEquals("no dir", e.message)
    }

    @Test
    fun deleteADAssessment() {
        val body = DeleteADAssessmentOperationSerializer().body(DeleteAdAssessmentRequest { assessmentId = "a-7" })
        assertEquals("""{"AssessmentId":"a-7"}""", body)

        // Here Other is an empty object, so skipping must also handle a nested object value.
        assertEquals("a-7", DeleteADAssessmentOperationDeserializer().read("""{"AssessmentId":"a-7","Other":{}}""").assessmentId)

        // A bad assessment id is reported through InvalidParameterException and must keep its
        // message.
        val e = assertFailsWith<InvalidParameterException> {
            DeleteADAssessmentOperationDeserializer().read(errorBody("InvalidParameterException", "bad id"), status = 400)
        }
        assertEquals("bad id", e.message)
    }
}
