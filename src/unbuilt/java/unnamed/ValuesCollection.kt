/*
 * Mutable view of the builder's values in which size, contains and clear go to the builder and
 * iteration uses ValuesIterator.
 */
package unnamed

class ValuesCollection<K, V>(val builder: EntrySetBuilder<K, V>) :
    AbstractCollectionView<V>(), MutableCollection<V> {
    /**
     * A lone value has no key to be stored under, so adding one always throws.
     */
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override val size get() = builder.size

    /**
     * Empties the whole builder, so the keys are removed along with the values.
     */
    override fun clear() {
        builder.clear()
    }

    override operator fun contains(element: V): Boolean = builder.containsValue(element)

    override fun iterator(): MutableIterator<V> = ValuesIterator(builder)
}
