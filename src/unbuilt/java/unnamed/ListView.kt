/*
 * Gives a read-only list a subList that returns a view, not a copy. SubListImpl reads through to
 * its source at an offset, and subList on a view re-targets the original source, so views never
 * chain.
 */
package unnamed

interface ListView<out E> : List<E>, MutableEntryMarker {
    override fun subList(fromIndex: Int, toIndex: Int): ListView<E> {
        return SubListImpl(this, fromIndex, toIndex)
    }

    class SubListImpl<out E>(
        val source: ListView<E>,
        val offset: Int,
        toIndex: Int,
    ) : BaseReadOnlyList<E>(), ListView<E> {
        override val size: Int

        init {
            ListIndexChecks.checkRangeIndexes(offset, toIndex, source.size)
            // Example: with source size 10, offset 2 and toIndex 7, the size is 5 and index 0
            // reads source[2].
            size = toIndex - offset
        }

        override fun get(index: Int): E {
            ListIndexChecks.checkElementIndex(index, size)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ListView<E> {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // On that view, fromIndex 1 and toIndex 3 give offset 3 and end 5 on the same source
            // list.
            return SubListImpl(source, fromIndex + offset, offset + toIndex)
        }
    }
}
