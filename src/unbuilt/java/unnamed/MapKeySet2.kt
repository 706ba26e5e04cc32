/*
 * Read-only view over the keys of a persistent map: size, lookup and iteration are all delegated
 * to the wrapped map.
 */
package unnamed

class MapKeySet2<K, V>(val map: PersistentHashMapWrapper<K, V>) :
    AbstractPersistentSet<K>(),
    Set<K>,
    MutableEntryMarker {

    override val size: Int get() = map.entryCount

    override fun contains(element: K): Boolean =
    map.hashMap.containsKey(element)

    override fun iterator(): Iterator<K> = ReadOnlyMapKeyIterator(map)
}
