/*
 * Turns MapBuilderIterator into a key iterator. Each next() advances the base iterator and returns
 * its lastIteratedKey, and remove() is passed straight through.
 */
package unnamed

internal class MapKeyIterator<K : Any?, V : Any?>(
    map: EntrySetBuilder<K, V>
) : MutableIterator<K> {
    val base = MapBuilderIterator<K, V>(map.node, map)

    override fun hasNext(): Boolean = base.hasNext()

    override fun next(): K {
        base.next()
        @Suppress("UNCHECKED_CAST")
        return base.lastIteratedKey as K
    }

    override fun remove() {
        base.remove()
    }
}
