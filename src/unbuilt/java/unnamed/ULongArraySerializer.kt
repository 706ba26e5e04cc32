/*
 * Serializes a ULongArrayCollection as a sequence of longs stored in its LongArray. When decoding,
 * elements are collected in a GrowableLongArray that acts as the builder, and empty collections
 * start from a zero-length array.
 */
package unnamed

internal object ULongArraySerializer :
    ArrayValueSerializer<UnsignedLong, ULongArrayCollection, GrowableLongArray>(UnsignedLongSerializer),
    ValueSerializer<ULongArrayCollection> {
    override fun ULongArrayCollection.collectionSize(): Int = storage.size

    override fun ULongArrayCollection.toBuilder(): GrowableLongArray = GrowableLongArray(storage)

    override fun allocateArray(): ULongArrayCollection = ULongArrayCollection(LongArray(0))

    /**
     * Only the first size entries are written, each encoded inline as a long at its own index.
     */
    override fun writeContents(encoder: StructureEncoder, content: ULongArrayCollection, size: Int) {
        val storage = content.storage
        repeat(size) { index ->
            encoder.encodeInlineElement(descriptor, index).encodeLong(storage[index])
        }
    }

    /**
     * checkIndex is not used here. Each decoded value is appended at the builder's current
     * position.
     */
    override fun readElement(decoder: StructureDecoder, index: Int, builder: GrowableLongArray, checkIndex: Boolean) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeLong()
        // Room is ensured before the write, so the position++ store below stays inside buffer.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }
}
