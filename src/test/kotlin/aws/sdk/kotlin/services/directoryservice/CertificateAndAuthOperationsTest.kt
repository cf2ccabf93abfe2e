/*
 * Checks how requests are serialized and responses parsed for the certificate, LDAPS, client
 * authentication and CA enrollment policy operations. Each test builds a request with the model
 * DSL and compares the serializer's body text with an exact JSON literal. It then reads a success
 * body through the matching deserializer and checks the parsed fields. Finally it reads an error
 * body with a failing status and expects the typed exception carrying that message. The body, read
 * and errorBody calls are the steps every test shares.
 */
package aws.sdk.kotlin.services.directoryservice

import aws.sdk.kotlin.services.directoryservice.model.AccessDeniedException
import aws.sdk.kotlin.services.directoryservice.model.CaEnrollmentPolicyStatus
import aws.sdk.kotlin.services.directoryservice.model.CertificateAlreadyExistsException
import aws.sdk.kotlin.services.directoryservice.model.CertificateDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.CertificateState
import aws.sdk.kotlin.services.directoryservice.model.CertificateType
import aws.sdk.kotlin.services.directoryservice.model.ClientAuthenticationType
import aws.sdk.kotlin.services.directoryservice.model.ClientCertAuthSettings
import aws.sdk.kotlin.services.directoryservice.model.DescribeCaEnrollmentPolicyRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeCertificateRequest
import aws.sdk.kotlin.services.directoryservice.model.DescribeLdapsSettingsRequest
import aws.sdk.kotlin.services.directoryservice.model.DirectoryDoesNotExistException
import aws.sdk.kotlin.services.directoryservice.model.DisableAlreadyInProgressException
import aws.sdk.kotlin.services.directoryservice.model.DisableCaEnrollmentPolicyRequest
import aws.sdk.kotlin.services.directoryservice.model.DisableClientAuthenticationRequest
import aws.sdk.kotlin.services.directoryservice.model.DisableLdapsRequest
import aws.sdk.kotlin.services.directoryservice.model.EnableAlreadyInProgressException
import aws.sdk.kotlin.services.directoryservice.model.EnableCaEnrollmentPolicyRequest
import aws.sdk.kotlin.services.directoryservice.model.EnableClientAuthenticationRequest
import aws.sdk.kotlin.services.directoryservice.model.EnableLdapsRequest
import aws.sdk.kotlin.services.directoryservice.model.InvalidClientAuthStatusException
import aws.sdk.kotlin.services.directoryservice.model.InvalidLdapsStatusException
import aws.sdk.kotlin.services.directoryservice.model.InvalidNextTokenException
import aws.sdk.kotlin.services.directoryservice.model.LdapsStatus
import aws.sdk.kotlin.services.directoryservice.model.LdapsType
import aws.sdk.kotlin.services.directoryservice.model.NoAvailableCertificateException
import aws.sdk.kotlin.services.directoryservice.model.RegisterCertificateRequest
import aws.sdk.kotlin.services.directoryservice.serde.DescribeCAEnrollmentPolicyOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeCAEnrollmentPolicyOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeCertificateOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeCertificateOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeLDAPSSettingsOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DescribeLDAPSSettingsOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableCAEnrollmentPolicyOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableCAEnrollmentPolicyOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableClientAuthenticationOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableClientAuthenticationOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableLDAPSOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.DisableLDAPSOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.EnableCAEnrollmentPolicyOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.EnableCAEnrollmentPolicyOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.EnableClientAuthenticationOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.EnableClientAuthenticationOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.EnableLDAPSOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.EnableLDAPSOperationSerializer
import aws.sdk.kotlin.services.directoryservice.serde.RegisterCertificateOperationDeserializer
import aws.sdk.kotlin.services.directoryservice.serde.RegisterCertificateOperationSerializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

/**
 * Every test compares exact strings, so any change to a serializer's field order, JSON names or
 * null handling shows up as a mismatch here.
 */
class CertificateAndAuthOperationsTest {
    @Test
    fun describeCertificate() {
        val body = DescribeCertificateOperationSerializer().body(DescribeCertificateRequest { certificateId = "c-1"; directoryId = "d-1" })
        // The expected text has no spaces and lists keys in descriptor order, so this is a string
        // comparison, not a JSON equality check.
        assertEquals("""{"CertificateId":"c-1","DirectoryId":"d-1"}""", body)
        // Certificate nests ClientCertAuthSettings, so this exercises reading an inner object and
        // then resuming at CommonName in the outer one.
        val response = DescribeCertificateOperationDeserializer().read(
            """{"Certificate":{"CertificateId":"c-1","ClientCertAuthSettings":{"OCSPUrl":"https://ocsp"},"CommonName":"cn",""" +
                """"ExpiryDateTime":1700000000,"State":"Registered","Type":"ClientLDAPS"}}""",
        )
        val certificate = response.certificate!!
        assertEquals("c-1", certificate.certificateId)
        // ocspUrl is read through a safe call, so a missing settings object fails this assertion
        // as null against a string instead of throwing.
        assertEquals("https://ocsp", certificate.clientCertAuthSettings?.ocspUrl)
        assertEquals("cn", certificate.commonName)
        // The wire integer 1700000000 is read as epoch seconds, so it must equal
        // Instant.ofEpochSecond(1_700_000_000).
        assertEquals(Instant.ofEpochSecond(1_700_000_000), certificate.expiryDateTime)
        assertEquals(CertificateState.Registered, certificate.state)
        // The wire value "ClientLDAPS" maps to the Kotlin name ClientLdaps, so fromValue matches
        // on the wire string rather than on the enum's Kotlin spelling.
        assertEquals(CertificateType.ClientLdaps, certificate.type)
        val e = assertFailsWith<CertificateDoesNotExistException> {
            // A status of 400 with this error code must throw this exact subtype, and the message
            // taken from the body is checked on the next line.
            DescribeCertificateOperationDeserializer().read(errorBody("CertificateDoesNotExistException", "no cert"), status = 400)
        }
        assertEquals("no cert", e.message)
    }

    @Test
    fun registerCertificate() {
        val body = RegisterCertificateOperationSerializer().body(RegisterCertificateRequest {
            certificateData = "PEM"
            clientCertAuthSettings = ClientCertAuthSettings { ocspUrl = "https://ocsp" }
            directoryId = "d-1"
            type = CertificateType.ClientCertAuth
        })
        // The nested settings serialize under the key OCSPUrl even though the property is ocspUrl,
        // because JSON names come from the descriptors.
        assertEquals(
            """{"CertificateData":"PEM","ClientCertAuthSettings":{"OCSPUrl":"https://ocsp"},"DirectoryId":"d-1","Type":"ClientCertAuth"}""",
            body,
        )
        // A success body that holds only CertificateId is enough, and every other response member
        // stays unset.
        assertEquals("c-9", RegisterCertificateOperationDeserializer().read("""{"CertificateId":"c-9"}""").certificateId)
        val e = assertFailsWith<CertificateAlreadyExistsException> {
            RegisterCertificateOperationDeserializer().read(errorBody("CertificateAlreadyExistsException", "dup"), status = 400)
        }
        assertEquals("dup", e.message)
    }

    @Test
    fun describeLdapsSettings() {
        val body = DescribeLDAPSSettingsOperationSerializer().body(DescribeLdapsSettingsRequest {
            directoryId = "d-1"; limit = 5; nextToken = "n"; type = LdapsType.Client
        })
        // Limit is written as a bare number, 5, while the enum Type is written as its quoted wire
        // string.
        assertEquals("""{"DirectoryId":"d-1","Limit":5,"NextToken":"n","Type":"Client"}""", body)
        // LDAPSSettingsInfo is an array, and single() fails unless exactly one element was parsed,
        // so list handling is checked along with the fields.
        val response = DescribeLDAPSSettingsOperationDeserializer().read(
            """{"LDAPSSettingsInfo":[{"LastUpdatedDateTime":1700000000,"LDAPSStatus":"Enabled","LDAPSStatusReason":"fine"}],"NextToken":"t"}""",
        )
        val info = response.ldapsSettingsInfo!!.single()
        assertEquals(Instant.ofEpochSecond(1_700_000_000), info.lastUpdatedDateTime)
        assertEquals(LdapsStatus.Enabled, info.ldapsStatus)
        assertEquals("fine", info.ldapsStatusReason)
        // NextToken sits after the array at the top level, which shows the reader resumes in the
        // outer object once the array closes.
        assertEquals("t", response.nextToken)
        val e = assertFailsWith<InvalidNextTokenException> {
            DescribeLDAPSSettingsOperationDeserializer().read(errorBody("InvalidNextTokenException", "bad token"), status = 400)
        }
        assertEquals("bad token", e.message)
    }

    @Test
    fun enableLdaps() {
        val body = EnableLDAPSOperationSerializer().body(EnableLdapsRequest { directoryId = "d-1"; type = LdapsType.Client })
        assertEquals("""{"DirectoryId":"d-1","Type":"Client"}""", body)
        // For operations whose success body is empty, reading {} only needs to return a non-null
        // response.
        assertNotNull(EnableLDAPSOperationDeserializer().read("{}"))
        val e = assertFailsWith<NoAvailableCertificateException> {
            EnableLDAPSOperationDeserializer().read(errorBody("NoAvailableCertificateException", "no cert"), status = 400)
        }
        assertEquals("no cert", e.message)
    }

    @Test
    fun disableLdaps() {
        val body = DisableLDAPSOperationSerializer().body(DisableLdapsRequest { directoryId = "d-1"; type = LdapsType.Client })
        assertEquals("""{"DirectoryId":"d-1","Type":"Client"}""", body)
        assertNotNull(DisableLDAPSOperationDeserializer().read("{}"))
        val e = assertFailsWith<InvalidLdapsStatusException> {
            // The wire code "InvalidLDAPSStatusException" differs in case from the class
            // InvalidLdapsStatusException, so the dispatch is keyed on the wire spelling.
            DisableLDAPSOperationDeserializer().read(errorBody("InvalidLDAPSStatusException", "not enabled"), status = 400)
        }
        assertEquals("not enabled", e.message)
    }

    @Test
    fun enableClientAuthentication() {
        val body = EnableClientAuthenticationOperationSerializer().body(EnableClientAuthenticationRequest {
            directoryId = "d-1"; type = ClientAuthenticationType.SmartCard
        })
        // SmartCard is written as its wire value, and Type follows DirectoryId in descriptor
        // order.
        assertEquals("""{"DirectoryId":"d-1","Type":"SmartCard"}""", body)
        assertNotNull(EnableClientAuthenticationOperationDeserializer().read("{}"))
        val e = assertFailsWith<InvalidClientAuthStatusException> {
            EnableClientAuthenticationOperationDeserializer().read(errorBody("InvalidClientAuthStatusException", "already"), status = 400)
        }
        assertEquals("already", e.message)
    }

    @Test
    fun disableClientAuthentication() {
        val body = DisableClientAuthenticationOperationSerializer().body(DisableClientAuthenticationRequest {
            directoryId = "d-1"; type = ClientAuthenticationType.SmartCardOrPassword
        })
        assertEquals("""{"DirectoryId":"d-1","Type":"SmartCardOrPassword"}""", body)
        assertNotNull(DisableClientAuthenticationOperationDeserializer().read("{}"))
        val e = assertFailsWith<AccessDeniedException> {
            // This case uses status 403 instead of 400; the expected exception type still follows
            // the code named in the body.
            DisableClientAuthenticationOperationDeserializer().read(errorBody("AccessDeniedException", "denied"), status = 403)
        }
        assertEquals("denied", e.message)
    }

    @Test
    fun describeCaEnrollmentPolicy() {
        val body = DescribeCAEnrollmentPolicyOperationSerializer().body(DescribeCaEnrollmentPolicyRequest { directoryId = "d-1" })
        assertEquals("""{"DirectoryId":"d-1"}""", body)
        // Every member of this response is a flat top-level key, so each assertion below maps one
        // JSON key to one property.
        val response = DescribeCAEnrollmentPolicyOperationDeserializer().read(
            """{"CaEnrollmentPolicyStatus":"IN_PROGRESS","CaEnrollmentPolicyStatusReason":"r","DirectoryId":"d-1",""" +
                """"LastUpdatedDateTime":1700000000,"PcaConnectorArn":"arn:pca"}""",
        )
        // The wire string "IN_PROGRESS" maps to InProgress, another case where the wire form
        // differs from the Kotlin name.
        assertEquals(CaEnrollmentPolicyStatus.InProgress, response.caEnrollmentPolicyStatus)
        assertEquals("r", response.caEnrollmentPolicyStatusReason)
        assertEquals("d-1", response.directoryId)
        assertEquals(Instant.ofEpochSecond(1_700_000_000), response.lastUpdatedDateTime)
        assertEquals("arn:pca", response.pcaConnectorArn)
        val e = assertFailsWith<DirectoryDoesNotExistException> {
            DescribeCAEnrollmentPolicyOperationDeserializer().read(errorBody("DirectoryDoesNotExistException", "no dir"), status = 400)
        }
        assertEquals("no dir", e.message)
    }

    @Test
    fun enableCaEnrollmentPolicy() {
        val body = EnableCAEnrollmentPolicyOperationSerializer().body(EnableCaEnrollmentPolicyRequest {
            directoryId = "d-1"; pcaConnectorArn = "arn:pca"
        })
        // PcaConnectorArn follows DirectoryId in the output, so reordering the serializer's
        // descriptors would break this exact string.
        assertEquals("""{"DirectoryId":"d-1","PcaConnectorArn":"arn:pca"}""", body)
        assertNotNull(EnableCAEnrollmentPolicyOperationDeserializer().read("{}"))
        val e = assertFailsWith<EnableAlreadyInProgressException> {
            EnableCAEnrollmentPolicyOperationDeserializer().read(errorBody("EnableAlreadyInProgressException", "enabling"), status = 400)
        }
        assertEquals("enabling", e.message)
    }

    @Test
    fun disableCaEnrollmentPolicy() {
        val body = DisableCAEnrollmentPolicyOperationSerializer().body(DisableCaEnrollmentPolicyRequest { directoryId = "d-1" })
        assertEquals("""{"DirectoryId":"d-1"}""", body)
        assertNotNull(DisableCAEnrollmentPolicyOperationDeserializer().read("{}"))
        val e = assertFailsWith<DisableAlreadyInProgressException> {
            DisableCAEnrollmentPolicyOperationDeserializer().read(errorBody("DisableAlreadyInProgressException", "disabling"), status = 400)
        }
        assertEquals("disabling", e.message)
    }
}
