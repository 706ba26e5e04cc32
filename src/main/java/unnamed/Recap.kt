package unnamed

/**
 * A group's recaps, as Group.recaps holds them: the cumulative progress, the recaps and their
 * count (EmptyRangeHolder is the empty one).
 */
interface Recap {
    val range: ProfileLink
    val all: Any
    val size: Int
}
