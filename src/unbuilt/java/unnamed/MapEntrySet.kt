/*
 * Set view over a persistent hash map's entries: size, membership and iteration each read the
 * backing map directly, and iteration walks from its root node.
 */
package unnamed

class MapEntrySet <K, V> (private val map: PersistentHashMap<K, V>) : AbstractPersistentSet<Map.Entry<K, V>>(), MutableEntryMarker {
    override val size: Int
        get() = map.entryCount()

    override fun contains(element: Map.Entry<K, V>): Boolean
        = MapEntries.contains(map, element)

    override fun iterator(): Iterator<Map.Entry<K, V>>
        = NodeEntriesIterator(map.root)
}
