/*
 * Orders items by their ListEntry key, casting both arguments; items that are not ListEntry throw
 * ClassCastException.
 */
package unnamed

import java.util.Comparator

class DescriptorComparator<T> : Comparator<T> {
	override fun compare(a: T, other: T): Int {
		return compareValues((a as ListEntry).key, (other as ListEntry).key)
	}
}
