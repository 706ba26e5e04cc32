/*
 * Serializes a UShortArrayCollection through its backing storage. Decoding appends each short to a
 * ShortArrayBuilder, and encoding writes the first size stored elements.
 */
package unnamed

internal object UShortArrayCollectionSerializer : PrimitiveArraySerializer<UShort, UShortArrayCollection, ShortArrayBuilder>(
    UShortSerializer,
) {
    override fun UShortArrayCollection.collectionSize(): Int = storage.size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder, checkIndex: Boolean) {
        // The element is decoded as a plain short, so it can be written straight into the
        // builder's buffer.
        val value = decoder.decodeInlineElement(descriptor, index).decodeShort()
        builder.ensureCapacity()
        // The write goes at the current position, and the position then moves forward one slot for
        // the next element.
        builder.buffer[builder.position++] = value
    }

    override fun UShortArrayCollection.toBuilder() = ShortArrayBuilder(storage)

    override fun emptyArray() = UShortArrayCollection.ofArray(shortArrayOf())

    override fun writeContents(encoder: CompositeEncoder, value: UShortArrayCollection, size: Int) {
        val content = value.storage
        for (i in 0..<size) encoder.encodeInlineElement(descriptor, i).encodeShort(content[i].toShort())
    }
}
