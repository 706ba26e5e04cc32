/*
 * Yields a persistent hash map's keys through a PersistentMapIterator started at its first key.
 */
package unnamed

class ReadOnlyMapKeyIterator<K, V>(map: PersistentHashMapWrapper<K, V>) : Iterator<K> {
    val iterator: PersistentMapIterator<K, V> = PersistentMapIterator(map.firstKey, map.storage)

    override fun hasNext(): Boolean = iterator.hasNext()

    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        // Read the key before advancing past it.
        val key = iterator.key
        iterator.next()
        return key as K
    }
}
