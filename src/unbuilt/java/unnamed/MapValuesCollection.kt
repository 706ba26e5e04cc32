/*
 * Live values view over a TrieMapBuilder: size, contains, iteration and clear go straight to the
 * map, while add throws because a value cannot be added without a key.
 */
package unnamed

// Class: MapValuesCollection
// Super types: [AbstractCollectionView<V>, MutableCollection<V>]
class MapValuesCollection<K, V>(val map: TrieMapBuilder<K, V>) : AbstractCollectionView<V>() {
    override val size: Int
        get() = map.getEntryCount()

    override fun contains(element: V): Boolean {
        return map.containsValue(value = element)
    }

    override fun iterator(): MutableIterator<V> {
        return MapValuesIterator(map)
    }

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }
}
