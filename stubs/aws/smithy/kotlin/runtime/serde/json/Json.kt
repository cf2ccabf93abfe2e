// Stand-in for the runtime library that the project's code imports: only the members its callers use.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.time.Instant

private val jsonFactory = JsonFactory()

/** The JSON name of a field. */
public class JsonSerialName(public val name: String)

/** Writes JSON through one streaming generator; it is its own struct and list serializer. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/** Reads JSON through one streaming parser, with one token of look-ahead. */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = jsonFactory.createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false

    private fun next(): JsonToken? {
        if (hasPeeked) {
            hasPeeked = false
            return peeked
        }
        return parser.nextToken()
    }

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = parser.nextToken()
            hasPeeked = true
        }
        return peeked
    }

    private fun expect(token: JsonToken?, vararg wanted: JsonToken) {
        if (token !in wanted) throw DeserializationException("expected ${wanted.joinToString(" or ")} but found $token")
    }

    private fun readString(): String {
        expect(next(), JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        // An empty payload reads as an object with no fields.
        if (peek() != null) expect(next(), JsonToken.START_OBJECT) else hasPeeked = false
        return StructIterator(descriptor).block()
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(next(), JsonToken.START_ARRAY)
        return ListIterator().block()
    }

    private inner class StructIterator(private val descriptor: SdkObjectDescriptor) : FieldIterator {
        override fun findNextFieldIndex(): Int? = when (next()) {
            JsonToken.FIELD_NAME -> {
                val name = parser.currentName()
                // An unknown key gives fields.size, one past the last field index, so it matches
                // no descriptor; the smithy-kotlin runtime returns its FieldIterator.UNKNOWN_FIELD
                // constant, -1, instead.
                descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: descriptor.fields.size
            }
            JsonToken.END_OBJECT, null -> null
            else -> throw DeserializationException("expected a field name")
        }

        override fun skipValue() {
            val token = next()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
        }

        override fun deserializeString(): String = readString()

        override fun deserializeInt(): Int {
            expect(next(), JsonToken.VALUE_NUMBER_INT)
            return parser.intValue
        }

        override fun deserializeBoolean(): Boolean {
            expect(next(), JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE)
            return parser.booleanValue
        }

        override fun deserializeInstant(format: TimestampFormat): Instant {
            expect(next(), JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
            val seconds = parser.decimalValue
            val whole = seconds.toBigInteger()
            val nanos = seconds.subtract(whole.toBigDecimal()).movePointRight(9).toLong()
            return Instant.ofEpochSecond(whole.toLong(), nanos)
        }
    }

    private inner class ListIterator : ElementIterator {
        override fun hasNextElement(): Boolean {
            val token = peek()
            if (token == JsonToken.END_ARRAY || token == null) {
                next()
                return false
            }
            return true
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

        override fun deserializeString(): String = readString()
    }
}
