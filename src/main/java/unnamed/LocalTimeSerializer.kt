/*
 * Serializes kotlinx LocalTime values as plain strings. Decoding parses the text with java.time's
 * ISO parser, converts the result to kotlinx, and rethrows parse failures as ValidationException.
 * Encoding writes the value's toString form.
 */
package unnamed

import java.time.LocalTime
import java.time.format.DateTimeParseException
import kotlinx.datetime.toKotlinLocalTime
import kotlinx.serialization.encoding.Encoder

object LocalTimeSerializer : KSerializer<kotlinx.datetime.LocalTime> {

    /**
     * A primitive STRING kind makes formats such as JSON store the time as a bare string.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): kotlinx.datetime.LocalTime {
        val value = decoder.decodeString()
        val format = kotlinx.datetime.LocalTime.Formats.ISO
        return if (format === kotlinx.datetime.LocalTime.Formats.ISO) {
            try {
                LocalTime.parse(value).toKotlinLocalTime()
            } catch (e: DateTimeParseException) {
                // Malformed text such as "25:00" reaches callers as ValidationException, wrapping
                // the parse error.
                throw ValidationException(e)
            }
        } else {
            format.parse(value)
        }
    }

    override fun serialize(encoder: Encoder, value: kotlinx.datetime.LocalTime) {
        // Produces ISO text such as "09:30", which the deserializer's parse reads back.
        encoder.encodeString(value.toString())
    }
}
