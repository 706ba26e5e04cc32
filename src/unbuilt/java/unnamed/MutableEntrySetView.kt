package unnamed

/**
 * An entry-set view that reads and writes straight through to the builder. Size, clearing,
 * membership checks, removal and iteration all use the builder, so changes made on either side
 * show on the other.
 */
class MutableEntrySetView<K, V>(
    private val builder: KeySetBuilder<K, V>
) : AbstractEntrySet<K, V>() {
    override val size: Int
        get() = builder.size

    /**
     * Adding through the view is not supported and always throws.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        builder.clear()
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        return MapEntryHelper.containsEntry(builder, element)
    }

    /**
     * Removal goes through the builder's key-and-value removal and returns its result.
     */
    override fun removeEntry(element: Map.Entry<K, V>): Boolean {
        return builder.remove(element.key, element.value)
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return BuilderEntryIterator(builder)
    }
}
