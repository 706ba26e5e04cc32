/*
 * Wraps a LinkedEntryIterator that starts at the map's firstKey, building a LinkedMapEntry from
 * the backing map, lastKey and value; hasNext and remove delegate unchanged.
 */
package unnamed

internal class MapIterator<K, V>(
    map: LinkedMapBuilder<K, V>,
) : MutableIterator<LinkedMapEntry<K, V>> {
    private val entries = LinkedEntryIterator(map.firstKey, map)

    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): LinkedMapEntry<K, V> {
        val entry = entries.next()
        return LinkedMapEntry(entries.map.backingMap, entries.lastKey, entry)
    }

    override fun remove() = entries.remove()
}
