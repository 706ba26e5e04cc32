/*
 * Converts LocalTimeValue to and from one string: serialize writes the value's toString text, and
 * deserialize parses the decoded string with java.time's ISO local-time parser.
 */
package unnamed

import java.time.LocalTime
import java.time.format.DateTimeParseException

object LocalTimeSerializer : ModelSerializer<LocalTimeValue> {

    override val descriptor: AnnotatedDescriptor =
        kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

    override fun deserialize(decoder: InputDecoder): LocalTimeValue {
        val value = decoder.decodeString()
        val format = kotlinx.datetime.LocalTime.Formats.ISO
        return if (format === kotlinx.datetime.LocalTime.Formats.ISO) {
            try {
                LocalTimeValue(LocalTime.parse(value))
            } catch (e: DateTimeParseException) {
                // Malformed text surfaces as a ValidationException wrapping the parse error
                // instead of DateTimeParseException.
                throw ValidationException(e)
            }
        } else {
            format.parse(value)
        }
    }

    override fun serialize(encoder: ValueEncoder, value: LocalTimeValue) {
        encoder.encodeString(value.toString())
    }
}
