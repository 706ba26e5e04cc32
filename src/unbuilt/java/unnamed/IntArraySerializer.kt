/*
 * Encodes an IntArray element by element with encodeIntElement, and decodes by appending each
 * decoded int into an IntArrayBuilder.
 */
package unnamed

/** Serializes an [IntArray] to a list of primitive integers. */
object IntArraySerializer : PrimitiveArraySerializer<Int, IntArray, IntArrayBuilder>(IntSerializer), KSerializer<IntArray> {
    override fun getSize(content: IntArray) = content.size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: IntArrayBuilder, checkIndex: Boolean) {
        val element = decoder.decodeIntElement(descriptor, index)
        // Grows the buffer first so that the write at position stays in bounds.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = element
    }

    override fun toBuilder(content: IntArray) = IntArrayBuilder(content)
    override fun empty() = intArrayOf()

    override fun writeContents(encoder: CompositeEncoder, content: IntArray, size: Int) {
        // Writes only the first size elements, so size must not exceed content.size.
        for (i in 0 until size) {
            encoder.encodeIntElement(descriptor, i, content[i])
        }
    }
}
