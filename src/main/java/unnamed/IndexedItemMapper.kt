package unnamed

/**
 * Maps an index to [mapper] applied to the item of [items] at that index.
 */
internal class IndexedItemMapper<T, R>(
    private val mapper: (item: T) -> R,
    private val items: List<T>
) : Function1<Int, R> {
    /**
     * The mapper runs on every call; results are not cached.
     */
    override fun invoke(index: Int): R = mapper(items[index])
}
