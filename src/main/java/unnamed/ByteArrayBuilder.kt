/*
 * Collects unsigned bytes in a buffer that can grow, with length marking how much of it is filled,
 * and build returns a copy cut to that length.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
class ByteArrayBuilder(bufferWithData: UByteArray) :
    PrimitiveBuffer() {
    var buffer: UByteArray = bufferWithData
    var length = bufferWithData.size
    override val size get() = length

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // A full buffer doubles in size, unless the request is larger. A size 4 buffer asked
            // for 10 grows to 10, and asked for 6 it grows to 8.
            var newSize = buffer.size * 2
            if (capacity > newSize) newSize = capacity
            buffer = buffer.copyOf(newSize)
        }
    }

    override fun build(): Any {
        return buffer.copyOf(length)
    }
}
