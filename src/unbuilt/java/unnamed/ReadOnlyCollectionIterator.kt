/*
 * Iterator over a ReadOnlyMap's entries from index up to endIndex. It fails fast with
 * ConcurrentModificationException when the map is mutating at creation or its modCount changes
 * later.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class ReadOnlyCollectionIterator(
    val map: ReadOnlyMap,
    var index: Int,
    val endIndex: Int,
) : Iterator<Any> {

    val expectedModCount: Int = map.modCount

    init {
        if (map.isMutating) throw ConcurrentModificationException()
    }

    override fun hasNext(): Boolean = index < endIndex

    override fun next(): Any {
        if (map.modCount != expectedModCount) throw ConcurrentModificationException()
        val current = index
        // Advances by a step computed from the current index and the buffer; the returned entry
        // keeps the starting position.
        index = ReadOnlyCollectionIndex.step(current, map.buffer) + current
        return ReadOnlyCollectionEntry(map, current, expectedModCount)
    }
}
