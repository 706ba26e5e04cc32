package unnamed

/**
 * A [Predicate] that matches an item when the value read from it by [getter] equals [toMatch].
 */
class PropertyMatcher<T, V>(
    val toMatch: V,
    val getter: (T) -> V,
) : Predicate<T> {
    /**
     * Uses equals, so a null value matches a null toMatch.
     */
    override fun matches(t: T) = getter(t) == toMatch
}
