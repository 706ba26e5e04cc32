/*
 * Growable int buffer that starts from a given array and builds a copy trimmed to its filled size.
 */
package unnamed

class IntListBuilder(
    bufferWithData: kotlin.IntArray,
) : PrimitiveBuffer() {
    private var storage: kotlin.IntArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun build(): Any {
        return OnResumed.wrap(storage.copyOf(size))
    }

    override fun ensureCapacity(capacity: Int) {
        if (storage.size < capacity) {
            // Growth at least doubles: with 10 slots, asking for 12 gives 20, while asking for 25
            // gives 25.
            storage = storage.copyOf(if (capacity < this.storage.size * 2) storage.size * 2 else capacity)
        }
    }

    override fun getSize(): Int {
        return size
    }
}
