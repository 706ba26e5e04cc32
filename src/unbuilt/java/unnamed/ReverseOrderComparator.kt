package unnamed

/** Orders [Sortable] items by descending sort key. */
class ReverseOrderComparator<T> : Comparator<T> {

  override fun compare(a: T, b: T): Int {
    // Passing b before a reverses the order; a non-Sortable item throws ClassCastException.
    return SortKeys.compareKeys((b as Sortable).sortKey(), (a as Sortable).sortKey())
  }
}
