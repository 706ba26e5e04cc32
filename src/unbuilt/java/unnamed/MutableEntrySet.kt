/*
 * Presents a builder's entries as a mutable set view whose size, clear, lookup, removal and
 * iteration all delegate to the builder. Adding entries through the view is rejected.
 */
package unnamed

class MutableEntrySet<K, V>(val builder: EntrySetBuilder<K, V>) : AbstractEntrySet<K, V>() {
    override val size: Int
        get() = builder.size

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        builder.clear()
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        return EntrySetHelper.contains(builder, element)
    }

    override fun removeEntry(element: Map.Entry<K, V>): Boolean {
        return builder.remove(element.key, element.value)
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return MapIterator(builder)
    }
}
