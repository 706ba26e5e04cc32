package unnamed

/**
 * A [ComparableRange] with its own comparison of bounds.
 */
internal interface ComparableBounds<T : Comparable<T>> : ComparableRange<T> {
    /**
     * Compares [value] with [other].
     */
    fun accepts(value: T, other: T): Boolean

}
