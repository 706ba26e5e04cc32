/*
 * Serializes DateTimeValue as one string and parses it back with java.time.LocalDateTime when
 * decoding. Text that fails to parse raises InvalidDateTimeException instead of the parser's own
 * exception.
 */
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<DateTimeValue> {
    /**
     * A primitive string descriptor makes formats write the value as a plain string under this
     * serial name.
     */
    override val descriptor =  PrimitiveSerialDescriptor(
        "kotlinx.datetime.LocalDateTime",
        PrimitiveKind.STRING
    )
    override fun deserialize(decoder: Decoder): DateTimeValue {
        val input = decoder.decodeString()
        return try {
            DateTimeValue(LocalDateTime.parse(input))
        } catch (e: DateTimeParseException) {
            // The original DateTimeParseException is kept as the cause, so the bad input and its
            // position stay visible.
            throw InvalidDateTimeException(e)
        }
    }
    /**
     * Decoding accepts only what LocalDateTime.parse accepts (ISO local date-time), so round trips
     * hold only if toString yields that form.
     */
    override fun serialize(encoder: Encoder, value: DateTimeValue) = encoder.encodeString(value.toString())
}
