/*
 * Serializes TimeStamp as text. Decoding reads a string and parses it with the ISO instant format,
 * and encoding writes the value's toString().
 */
package unnamed

object InstantSerializer : p21<TimeStamp> {
    val DESCRIPTOR: PrimitiveDescriptor = DescriptorFactory.primitive("kotlinx.datetime.Instant", ValueKind.Text)

    override fun a(): AnnotatedDescriptor = DESCRIPTOR

    override fun b(decoder: G40): TimeStamp {
        val input = decoder.s()
        val format = ParsedDateTime.Formats.INSTANT
        return try {
            format.parse(input).toTimeStamp()
        } catch (e: IllegalArgumentException) {
            // Keeps the offending input in the message and the parse error as cause.
            throw InstantParseException("Failed to parse an instant from '$input'", e)
        }
    }

    override fun d(encoder: ValueEncoder, value: TimeStamp) {
        encoder.writeString(value.toString())
    }

}
