package unnamed

/**
 * A growable buffer that a primitive array serializer decodes into, then turns into the array
 * with [build].
 */
abstract class PrimitiveBuffer {
    /** The number of elements written so far. */
    abstract val size: Int

    /** Grows the storage to hold at least [capacity] elements. */
    abstract fun ensureCapacity(capacity: Int)

    /** The written elements as an array of exactly [size] elements. */
    abstract fun build(): Any
}
