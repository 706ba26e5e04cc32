/*
 * Fits CharArray into the shared primitive-array serializer: decoding appends each decoded char to
 * a CharArrayBuilder, and encoding writes the first size chars with their indices.
 */
package unnamed

/**
 * Serializer for [CharArray] values, reading and writing each element as a char.
 */
public object CharArraySerializer : KSerializer<CharArray>,
    PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(CharSerializer) {
    override fun CharArray.getSize() = size

    override fun CharArray.toBuilder(): CharArrayBuilder {
        return CharArrayBuilder(this)
    }

    override fun empty(): CharArray {
        return CharArray(0)
    }

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: CharArrayBuilder,
        checkIndex: Boolean
    ) {
        val element = decoder.decodeCharElement(descriptor, index)
        // Grows the buffer first so the write at position fits; position then moves to the next
        // free slot.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = element
    }

    override fun writeContent(encoder: CompositeEncoder, content: CharArray, size: Int) {
        for (i in 0 until size) encoder.encodeCharElement(descriptor, i, content[i])
    }
}
