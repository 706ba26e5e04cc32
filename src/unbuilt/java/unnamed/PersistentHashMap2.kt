/*
 * Immutable hash map backed by a TrieNode2 root and a stored entry count. Reads and put3 hash the
 * key, using 0 for null, and hand the hash plus 0 to the root. put3 never mutates this map but
 * yields a new one around the updated root. equals compares sizes first, then walks the tries
 * directly when the other map exposes one.
 */
package unnamed

class PersistentHashMap2<K, V>(
    val root: TrieNode2<K, V>,
    val count: Int,
) : ReadOnlyMap<K, V>(), CursorMap<K, V> {

    override fun containsKey(key: K): Boolean {
        val hash = key?.hashCode() ?: 0
        return root.containsKey(hash, 0, key)
    }

    override fun entryItems(): Set<MutableMap.MutableEntry<K, V>> = MapEntrySet(this)

    override fun keySet2(): Set<K> = MapKeySet(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*,*>) return false
        if (entryCount() != other.size) return false
        // Ordered maps keep their values wrapped, so only the wrapped value is compared
        return when(other) {
            is PersistentHashMapWrapper<*,*> -> root.equalsWith(other.hashMap.root, { a: Any?, b: LinkedMapValue<*> -> a == b.value })
            is EntrySetBuilder<*,*> -> root.equalsWith(other.map.root, { a: Any?, b: LinkedMapValue<*> -> a == b.value })
            is PersistentHashMap2<*,*> -> root.equalsWith(other.root, { k1: Any?, k2: Any? -> k1 == k2 })
            is KeySetBuilder<*,*> -> root.equalsWith(other.root, { k1: Any?, k2: Any? -> k1 == k2 })
            else -> super.equals(other)
        }
    }

    override fun entryCount(): Int = count

    override fun get(key: K): V? {
        val hash = key?.hashCode() ?: 0
        return root.get(hash, 0, key)
    }

    override fun valueCollection(): Collection<V> {
        return ValuesView(this)
    }

    override fun put3(key: K, value: V): PersistentHashMap2<K, V> {
        val hash = key?.hashCode() ?: 0
        // A null result means the root was unchanged, so the same instance is returned. Otherwise
        // sizeDelta adjusts the count, so 3 entries plus a delta of 1 gives 4.
        val newRoot = root.put(key, hash, 0, value) ?: return this
        return PersistentHashMap2(newRoot.node, count + newRoot.sizeDelta)
    }

    companion object {
        val EMPTY = PersistentHashMap2<Any?,Any?>(TrieNode2.EMPTY, 0)
    }
}
