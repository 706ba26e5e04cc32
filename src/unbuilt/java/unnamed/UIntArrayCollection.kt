/*
 * Wraps an IntArray as a read-only Collection of UInt without copying it, reading each stored
 * Int's bits as unsigned and converting UInt arguments back to Int for lookups. Membership checks
 * scan the array linearly, and iteration goes through the nested iterator, which walks the array
 * from index 0.
 */
package unnamed

/**
 * A read-only [Collection] of [UInt] values backed by an [IntArray].
 */
@JvmInline
public value class UIntArrayCollection(
    public val storage: IntArray
) : Collection<UInt> {
    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    override fun contains(element: UInt): Boolean {
        // Compares bit patterns: 4294967295u becomes -1, so it matches a stored -1.
        return storage.contains(element.toInt())
    }

    override fun containsAll(elements: Collection<UInt>): Boolean {
        // The cast lets non-UInt elements fail the check instead of matching; an empty argument
        // collection gives true.
        return (elements as Collection<*>).all { it is UInt && storage.contains(it.toInt()) }
    }

    override fun iterator(): Iterator<UInt> {
        return UIntArrayIterator(storage)
    }

    override fun toString(): String {
        return "UIntArray(storage=${storage.contentToString()})"
    }

    public class UIntArrayIterator(private val array: IntArray) : Iterator<UInt> {
        private var index = 0
        override fun hasNext(): Boolean = index < array.size
        override fun next(): UInt {
            // Past the end, throws NoSuchElementException whose message is the index.
            if (index >= array.size) {
                throw NoSuchElementException("$index")
            }
            // Returns the current element and then advances; a stored -1 reads as 4294967295u.
            return array[index++].toUInt()
        }
    }
}
