/*
 * Read-only ULong collection view over a LongArray that reinterprets each stored bit pattern as
 * unsigned, with iteration going through ULongArrayIterator.
 */
package unnamed

class ULongArrayCollection private constructor(val storage: LongArray): Collection<ULong> {
    companion object {
        @JvmStatic
        fun of(ls: LongArray) = ULongArrayCollection(ls)
    }

    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * Matches by bit pattern, so ULong.MAX_VALUE finds -1L.
     */
    override fun contains(element: ULong): Boolean = storage.contains(element.toLong())

    override fun iterator(): Iterator<ULong> = ULongArrayIterator(storage)

    /**
     * Casting to Collection<*> lets non-ULong elements simply yield false.
     */
    override fun containsAll(elements: Collection<ULong>): Boolean =
        (elements as Collection<*>).all { it is ULong && storage.contains(it.toLong()) }

    override fun equals(other: Any?): Boolean {
        // Holds only when both wrap the same array instance.
        return other is ULongArrayCollection &&
                    storage == other.storage
    }

    override fun hashCode(): Int = storage.contentHashCode()

    override fun toString(): String {
        return "ULongArray(storage=${storage.contentToString()})"
    }

}
