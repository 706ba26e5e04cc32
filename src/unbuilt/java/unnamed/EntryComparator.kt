/*
 * Orders SortableEntry objects by their sortKey through SortKeys.compareKeys; an argument of any
 * other type fails the cast.
 */
package unnamed

@Suppress(
    "UNCHECKED_CAST",
    "unused"
)
class EntryComparator<T> :
    Comparator<Any> {
    override fun compare(
        o1: Any,
        o2: Any,
    ): Int = SortKeys.compareKeys(
        (o1 as SortableEntries.SortableEntry<T>).sortKey,
        (o2 as SortableEntries.SortableEntry<T>).sortKey
    )
}
