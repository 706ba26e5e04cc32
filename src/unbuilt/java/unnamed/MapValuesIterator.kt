package unnamed

/**
 * Yields a PersistentHashMap's values by walking its links from firstKey. Iteration order and
 * exhaustion come from LinksIterator.
 */
internal class MapValuesIterator<K, V>(map: PersistentHashMap<K, V>) : Iterator<V> {
    val linksIterator: LinksIterator<K, V> = LinksIterator(map.firstKey, map.links)

    override fun hasNext(): Boolean = linksIterator.hasNext()

    /**
     * Takes the next link and returns only its value, dropping the key.
     */
    override fun next(): V = linksIterator.next().value
}
