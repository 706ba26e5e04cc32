package unnamed

/**
 * A [Task2] that removes the key from the cache and from the owner's entries.
 */
class CacheDisposable(
    private val cache: ObjectCache,
    private val key: Any,
    private val owner: LayoutNode
) : Task2 {
    /**
     * Both removals use the same key, keeping cache and owner entries aligned.
     */
    override fun dispose() {
        cache.remove(key)
        owner.entries.remove(key)
    }
}
