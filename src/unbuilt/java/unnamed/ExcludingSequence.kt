/*
 * Yields the elements of excluded that are absent from items; when items is empty, excluded's
 * iterator is returned without filtering.
 */
package unnamed

internal class ExcludingSequence<T>(
    private val items: Iterable<T>,
    private val excluded: Sequence<T>
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        val itemCollection = items.asCollection()
        return if (itemCollection.isEmpty()) excluded.iterator() else excluded.filterNot { itemCollection.contains(it) }.iterator()
    }
}
