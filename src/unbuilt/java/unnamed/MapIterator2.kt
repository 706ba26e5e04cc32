/*
 * Walks a linked persistent hash map from its first key and yields read-only key/value entries.
 */
package unnamed

class MapIterator2<K, V>(map: PersistentHashMapWrapper<K, V>) : Iterator<ReadOnlyEntry<K, V>> {
    @JvmField val iterator = LinkedMapIterator<K, V>(map.firstKey, map.hashMap)

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): ReadOnlyEntry<K, V> {
        // The key is read before next(), which moves on to the following entry.
        val key = iterator.nextKey
        val mapEntry = iterator.next()
        return ReadOnlyEntry(key, mapEntry.value)
    }
}
