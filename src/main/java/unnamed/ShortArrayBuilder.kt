/*
 * Accumulates UShort values in a growable array; build returns a copy trimmed to size.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
public class ShortArrayBuilder(
    bufferWithData: UShortArray
) : PrimitiveBuffer() {
    private var storage: UShortArray = bufferWithData
    override var size: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun build(): UShortArray {
        return storage.copyOf(size)
    }

    override fun ensureCapacity(capacity: Int) {
        if (storage.size < capacity) {
            // Growth at least doubles: a 10-slot array asked for 11 becomes 20.
            storage = storage.copyOf(maxOf(capacity, 2 * storage.size))
        }
    }
}
