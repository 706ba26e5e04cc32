/*
 * Converts SerializableLocalDate to and from a plain string for kotlinx.serialization.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<SerializableLocalDate> {
    override val descriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SerializableLocalDate {
        return try {
            SerializableLocalDate(LocalDate.parse(decoder.decodeString()))
        } catch (e: DateTimeParseException) {
            // Text that LocalDate.parse rejects is rethrown as ValidationException, which wraps
            // the original parse error.
            throw ValidationException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: SerializableLocalDate) {
        // A round trip works only if value.toString() produces text that LocalDate.parse accepts.
        encoder.encodeString(value.toString())
    }
}
