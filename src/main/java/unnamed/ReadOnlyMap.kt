/*
 * Implements a read-only Map on top of one abstract entry set: subclasses supply entryItems, and
 * every lookup, size, equality check and view is derived from it. containsKey and get both go
 * through findEntry, which scans entries in iteration order, so each lookup takes time linear in
 * the entry count. The key and value views are built once and cached, but they read entryItems
 * again on each use. As a result, they reflect its current contents, and their iterators refuse
 * remove.
 */
package unnamed

internal abstract class ReadOnlyMap<K, V>() : Map<K, V> {
    /**
     * Filled on the first keySet2 call. If two threads race, each may build a view and the last
     * write stays, but both views behave alike because neither holds state beyond entryItems.
     */
    @Volatile private var keySetCache: Set<K>? = null

    @Volatile private var valuesCache: Collection<V>? = null

    override fun containsKey(key: K): Boolean = findEntry(key) != null

    override fun containsValue(value: V): Boolean = entryItems().any { it.value == value }

    abstract fun entryItems(): Set<Map.Entry<K, V>>

    open fun keySet2(): Set<K> {
        if (keySetCache == null) {
            keySetCache =
                    object : AbstractSet<K>() {
                        // Size comes from entryCount rather than from counting keys, so a subclass
                        // override of entryCount also governs this view.
                        override val size: Int
                            get() = entryCount()

                        override fun contains(element: K): Boolean = containsKey(element)

                        override fun iterator(): MutableIterator<K> {
                            val iterator = entryItems().iterator()
                            return object : MutableIterator<K> {
                                override fun hasNext(): Boolean {
                                    return iterator.hasNext()
                                }

                                override fun next(): K {
                                    return iterator.next().key
                                }

                                override fun remove() {
                                    throw UnsupportedOperationException(
                                            "Operation is not supported for read-only collection"
                                    )
                                }
                            }
                        }
                    }
        }
        return keySetCache!!
    }

    final override val entries: Set<Map.Entry<K, V>>
        get() = entryItems()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        // Comparing sizes first lets a map with extra entries fail early, before any per-entry
        // lookups.
        val f = entryCount()
        val map = other
        if (f != map.size) return false
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            val o1 = get(key as K)
            // A null value matches get's null only when the key is really present. For example,
            // this={a=null} against {b=null} has equal sizes and both values are null, but b is
            // missing here, so the result is false.
            if (value == o1) {
                if (o1 == null && !containsKey(key)) return false
            } else return false
        }
        return true
    }

    /**
     * Subclasses may override this with a cheaper count; size, isEmpty and both views all go
     * through it.
     */
    open fun entryCount(): Int = entryItems().size

    override fun get(key: K): V? {
        val entry = findEntry(key)
        return if (entry != null) entry.value else null
    }

    /**
     * Delegates to the entry set's hash, so maps that are equal by their entries hash alike,
     * provided entryItems keeps the Set hashing contract.
     */
    override fun hashCode(): Int {
        return entryItems().hashCode()
    }

    final override val size: Int
        get() = entryCount()

    override fun isEmpty(): Boolean = entryCount() == 0

    open fun valueCollection(): Collection<V> {
        if (valuesCache == null) {
            valuesCache =
                    object : AbstractCollection<V>() {
                        override val size: Int
                            get() = entryCount()

                        override fun contains(element: V): Boolean {
                            return containsValue(element)
                        }

                        override fun iterator(): MutableIterator<V> {
                            val iterator = entryItems().iterator()
                            return object : MutableIterator<V> {
                                override fun hasNext(): Boolean {
                                    return iterator.hasNext()
                                }

                                override fun next(): V {
                                    return iterator.next().value
                                }

                                override fun remove() {
                                    throw UnsupportedOperationException(
                                            "Operation is not supported for read-only collection"
                                    )
                                }
                            }
                        }
                    }
        }
        return valuesCache!!
    }

    /**
     * Returns the first entry with an equal key in iteration order. It returns null when no key
     * matches, including on an empty entry set.
     */
    fun findEntry(key: K): Map.Entry<K, V>? {
        for (entry in entryItems()) {
            if (entry.key == key) return entry
        }
        return null
    }

    final override val keys: Set<K>
        get() = keySet2()

    final override val values: Collection<V>
        get() = valueCollection()

    /**
     * A key or value that is this map itself prints as "(this Map)", so printing a self-containing
     * map does not recurse forever.
     */
    override fun toString(): String =
            entryItems().joinToString(
                    ", ",
                    "{",
                    "}",
                    transform = { (key, value) ->
                        "${if (key === this) "(this Map)" else key.toString()}=${if (value !== this) value.toString() else "(this Map)"}"
                    }
            )

    companion object
}
