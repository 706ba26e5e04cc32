/*
 * Orders KeyedItem values in ascending order of their key.
 */
package unnamed

private class KeyOrderComparator : Comparator<KeyedItem> {
	override fun compare(first: KeyedItem, second: KeyedItem): Int = first.key.compareTo(second.key)
}
