/*
 * Holds an immutable map whose values sit in MapEntry nodes inside a persistent hash map, with
 * each node naming its neighbour keys so the keys form a chain from firstKey to lastKey. put never
 * changes this object: it returns a new wrapper around the updated inner map, or this itself when
 * nothing changes. Lookups, size and containsKey read the inner map directly. equals compares node
 * trees directly when the other map is one of four known persistent types, and otherwise falls
 * back to the base class.
 */
package unnamed

internal class PersistentHashMapWrapper<K, V>(
    private val firstKey: Any?,
    private val lastKey: Any?,
    val hashMap: PersistentHashMap2<K, MapEntry<V>>,
) : ReadOnlyMap<K, V>(), CursorMap<K, V> {

    override val keySet: Set<K>
        get() = MapKeySet2(this)

    override val entryItems: Set<Map.Entry<K, V>>
        get() = MapEntrySet2(this)

    override fun containsKey(key: K): Boolean {
        return hashMap.containsKey(key)
    }

    override val entryCount: Int
        get() = hashMap.size

    override fun get(key: K): V? {
        val node = hashMap[key]
        return node?.value
    }

    override fun put(key: K, item: V): CursorMap<K, V> {
        val lastKey = lastKey
        val firstKey = firstKey

        @Suppress("UNCHECKED_CAST")
        return if (isEmpty()) {
            val linked = MapEntry(item)
            val newHashMap = hashMap.put(key, linked)
            PersistentHashMapWrapper(key, key, newHashMap)
        } else {
            val existingNode = hashMap[key]

            // Existing entry, reuse links
            if (existingNode != null) {
                // Value is identical, node can be re-used.
                if (existingNode.value === item) {
                    return this
                }

                // A replaced key keeps its prev and next, so its place in the chain and both ends
                // stay the same.
                val newMap = hashMap.put(key, MapEntry(item, existingNode.prev, existingNode.next))
                return PersistentHashMapWrapper(firstKey, lastKey, newMap)
            }

            // Add new entry in the list
            val tailNode = hashMap[lastKey as K]!!

            // A new key is appended: the old tail entry is rewritten to point next to key, the new
            // entry points back to lastKey, and key becomes the new lastKey.
            val newMap = hashMap
                .put(lastKey, MapEntry(tailNode.value, tailNode.prev, key))
                .put(key, MapEntry(item, lastKey))

            PersistentHashMapWrapper(firstKey, key, newMap)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (entryCount != other.size) return false

        // Fast paths for our native immutable maps supporting structural sharing
        when (other) {
            is PersistentHashMapWrapper<*, *> -> {
                return this.hashMap.node.equalsWith(other.hashMap.node, EntryValueEquals)
            }

            is PersistentHashMap2<*, *> -> {
                return this.hashMap.node.equalsWith(
                    other.node,
                    HashMapEntryEquals
                )
            }

            is EntrySetBuilder<*, *> -> {
                return this.hashMap.node.equalsWith(other.map.node, PersistentMapValueEquals)
            }

            is KeySetBuilder<*, *> -> {
                return this.hashMap.node.equalsWith(
                    other.node,
                    ImmutableMapEntryEquals
                )
            }

        }

        return super.equals(other)
    }

    override val valueCollection: Collection<V> get() = Values(this)

    companion object {
        val EMPTY = PersistentHashMapWrapper<Any?, Any?>(EmptyMarker, EmptyMarker, PersistentHashMap2.EMPTY)
    }
}
