/*
 * Base serializer for primitive arrays that never boxes elements. Subclasses supply allocateArray,
 * whose result toBuilder wraps into the PrimitiveBuffer builder, and writeContents, which writes
 * raw elements into a composite encoder. Decoding delegates to the base readCollection and casts
 * the result to Array. Sizing and finishing go through the buffer's currentSize, ensureCapacity
 * and build. The generic iterator and appendElement paths throw, so element traffic must use
 * writeContents and the builder's own append.
 */
package unnamed

abstract class PrimitiveArraySerializer<Element : Any, Array, Builder : PrimitiveBuffer<Array>>(
    primitiveSerializer: KSerializer<Element>
) : ArraySerializerBase<Element, Array, Builder>(primitiveSerializer) {
    final override val descriptor: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)
    abstract fun allocateArray(): Array
    abstract fun writeContents(encoder: CompositeEncoder, content: Array, size: Int)

    final override fun deserialize(decoder: Decoder): Array {
        return readCollection(decoder) as Array
    }

    final override fun serialize(encoder: ValueEncoder, value: Any) {
        val size: Int = this.collectionSize(value as Array)
        val desc = this.descriptor
        // The child is opened with the element count from collectionSize and closed with endChild
        // using the same descriptor, after writeContents has written all elements.
        val composite: CompositeEncoder = encoder.beginChild(desc, size)
        this.writeContents(composite, value as Array, size)
        composite.endChild(desc)
    }

    final override fun builder(): Builder {
        return toBuilder(allocateArray()) as Builder
    }

    final override fun getSize(value: Any): Int {
        return (value as PrimitiveBuffer<Array>).currentSize()
    }

    final override fun setSize(size: Int, value: Any) {
        (value as PrimitiveBuffer<Array>).ensureCapacity(size)
    }

    final override fun iterator(o: Any): Iterator<Any?> {
        throw IllegalStateException("This method lead to boxing and must not be used, use writeContents instead".toString())
    }

    final override fun toArray(o: Any): Array {
        return (o as PrimitiveBuffer<Array>).build()
    }

    final override fun appendElement(index: Int, o: Any, value: Any) {
        throw IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead".toString())
    }
}
