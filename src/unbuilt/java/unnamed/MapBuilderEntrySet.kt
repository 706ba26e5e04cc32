/*
 * Exposes the entries of a dha map as a mutable set view. Lookups, clearing and removals go
 * straight to backingMap, so changes show up in the map. add and addAll always throw, and
 * iteration starts a MapBuilderEntryIterator at position 0.
 */
package unnamed

internal class MapBuilderEntrySet<K, V>(private val backingMap: dha<K, V>) : EntrySetBase<MutableMap.MutableEntry<K, V>>() {

    override val size: Int
        get() = backingMap.v

    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        // An entry matches only when g gives a non-negative index for its key and the value at
        // that index in b equals the entry's value. b!! throws if b is null.
        val index = backingMap.g(element.key)
        if (index < 0) return false
        return backingMap.b!![index] == element.value
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return backingMap.e(elements)
    }

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backingMap.clear()
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return MapBuilderEntryIterator(backingMap, 0)
    }

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        // c() runs before the lookup, as in removeAll and retainAll, so it runs even when nothing
        // ends up removed.
        backingMap.c()
        val index = backingMap.g(element.key)
        if (index < 0) return false
        if (backingMap.b!![index] != element.value) return false
        backingMap.k(index)
        return true
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backingMap.c()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backingMap.c()
        return super.retainAll(elements)
    }
}
