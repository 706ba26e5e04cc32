/*
 * Backs a small persistent list with one array: reads check the index and go straight to the
 * array, while every change copies the array into a new instance and leaves this one untouched.
 */
package unnamed

/** Persistent list that keeps all of its elements in a single buffer of fewer than 32 slots. */
class ImmutableList<E>(
    @JvmField val buffer: Array<Any?>
): AbstractPersistentList<E>(), IndexedPersistentList<E> {
    override val size
        get() = buffer.size

    fun builder(): PersistentVectorBuilder<E> =
        PersistentVectorBuilder(this, null, buffer, 0)

    override fun get(index: Int): E {
        ListIndexChecks.checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return buffer[index] as E
    }

    override fun indexOf(element: E): Int =
        buffer.indexOf(element)

    override fun lastIndexOf(element: E): Int =
        buffer.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<E> {
        ListIndexChecks.checkPositionIndex(index, size)
        return BufferIterator(buffer, index, size)
    }

    override fun plus(element: E): PersistentList<E> {
        val buffer = buffer
        // Example: with 5 elements the array is copied to 6 slots and the element lands at index
        // 5; at 32 elements the path below runs instead.
        if (buffer.size < 32) return ImmutableList(buffer.copyOf(buffer.size + 1).also { it[buffer.size] = element })
        // Full buffer: it becomes the root and the new element starts a fresh tail
        val tail = arrayOfNulls<Any?>(32)
        tail[0] = element
        // A full 32-element buffer gives a vector of size 33.
        return PersistentVector(buffer, tail, buffer.size + 1, 0)
    }

    override fun removeAt(index: Int): PersistentList<E> {
        val buffer = buffer
        ListIndexChecks.checkElementIndex(index, buffer.size)
        // Removing the only element returns the shared EMPTY instance.
        if (buffer.size == 1) return EMPTY
        // Shifts the later elements left over the removed slot: removing index 1 from [a,b,c,d]
        // copies [a,b,c], then writes [c,d] from index 1, giving [a,c,d].
        return ImmutableList(buffer.copyOfRange(0, buffer.size - 1).also {
            buffer.copyInto(it, index, index + 1, buffer.size)
        })
    }

    companion object {
        @JvmField val EMPTY = ImmutableList<Nothing>(emptyArray())
    }
}
