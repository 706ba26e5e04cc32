package unnamed

/**
 * A growable buffer that a primitive array serializer decodes into, then turns into the array
 * [Array] with [build].
 */
abstract class PrimitiveBuffer<Array>() {
    /** The initial capacity is the subclass's to use for its storage. */
    constructor(capacity: Int) : this()

    /** The number of elements written so far. */
    abstract fun currentSize(): Int

    /** Grows the storage to hold at least [capacity] elements. */
    abstract fun ensureCapacity(capacity: Int)

    /** The written elements as an array of exactly [currentSize] elements. */
    abstract fun build(): Array
}
