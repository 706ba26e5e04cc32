/*
 * Presents a persistent hash map's keys as a set, delegating size and membership to the map.
 */
package unnamed

class MapKeySetView<K, out V : Any>(private val map: PersistentHashMap<K, V>) :
    AbstractPersistentSet<K>(), ObservableSet<K> {
    override val size: Int get() = map.size
    override fun iterator(): Iterator<K> = ShardedCache<K, V>(map.root)
    override fun contains(element: K): Boolean = map.containsKey(element)
}
