package unnamed

class ThenComparator<T>(
        val c1: Comparator<in T>,
        val c2: Comparator<Any?>
) : Comparator<T> {
    /**
     * When c1 ties, both arguments must be NodeEntry or the cast fails.
     */
    override fun compare(a: T, b: T): Int {
        val previousCompare = c1.compare(a, b)
        // Ties are broken by comparing the entries' nodes.
        return if (previousCompare != 0) previousCompare else c2.compare((a as NodeEntry).node, (b as NodeEntry).node)
    }
}
