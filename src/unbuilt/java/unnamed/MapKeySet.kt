/*
 * Presents the keys of a PersistentHashMap2 as a read-only set, answering membership, size and
 * iteration from the map itself.
 */
package unnamed

class MapKeySet<K, V>(val map: PersistentHashMap2<K, V>) : AbstractPersistentSet<K>(), Set<K>, ImmutableSetMarker, MutableEntryMarker {
    override fun contains(element: K): Boolean = map.containsKey(element)
    override val size: Int
        get() = map.entryCount()

    override fun iterator(): Iterator<K> = NodeArrayAdapter(map.node)
}
