/*
 * Iterates a TrieNode's entries as mutable map entries, passing hasNext, next and remove straight
 * through to a MapIteratorImpl built over that node.
 */
package unnamed

internal class MapEntryIterator<K, V>(e: TrieNode<K, V>) :
    MutableIterator<MutableMap.MutableEntry<K, V>> {
    private val delegate = MapIteratorImpl<K, V, MutableMap.MutableEntry<K, V>>(e, Array(8) { ArrayIteratorImpl(this) })

    override fun hasNext(): Boolean = delegate.hasNext

    override fun next(): MutableMap.MutableEntry<K, V> = delegate.next()

    override fun remove() {
        delegate.remove()
    }
}
