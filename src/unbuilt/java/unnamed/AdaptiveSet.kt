package unnamed

import java.util.Collections

/**
 * A set that changes its storage with its size:
 * * Sizes 0 and 1 use no containers,
 * * sizes 2 to 4 use an array,
 * * sizes above use a hash set.
 */
@Suppress("UNCHECKED_CAST")
internal class AdaptiveSet<T> : SizedAbstractSet<T>() {

	internal companion object {
		internal const val EMPTY_SIZE = 0
	}

	/**
	 * Holds nothing, the single element, an array or a set, depending on [size].
	 */
	internal var storage: Any? = null

	override var size = EMPTY_SIZE
		private set

	/**
	 * @see HashSet.add
	 */
	override fun add(element: T): Boolean {
		// Size picks the layout: 0 holds nothing, 1 holds the element itself, 2 to 4 an array, 5
		// or more a mutable set.
		when {
			size == EMPTY_SIZE -> {
				this.storage = element
			}
			size == 1 -> {
				// A duplicate returns false early, so size is left unchanged.
				if (this.storage == element) {
					return false
				}
				this.storage = arrayOf(storage, element)
			}
			size < 5 -> {
				val arr = (storage as Array<T>)
				if (arr.contains(element)) {
					return false
				} else {
					val bigger: Any
					// Adding a fifth element moves the four array items into a LinkedHashSet,
					// which keeps insertion order.
					if (size == 4) {
						bigger = linkedSetOf(*arr)
						bigger.add(element)
					} else {
						// The array grows by exactly one slot per add, for example from 3 to 4.
						bigger = arr.copyOf(size + 1)
						bigger[bigger.size - 1] = element
					}
					storage = bigger
				}
			}
			else -> {
				if (!(storage as MutableSet<T>).add(element)) {
					return false
				}
			}
		}
		// Reached only after a successful insert.
		size = size + 1
		return true
	}

	/**
	 * @see HashSet.clear
	 */
	override fun clear() {
		storage = null
		size = EMPTY_SIZE
	}

	/**
	 * @see HashSet.contains
	 */
	override operator fun contains(element: T): Boolean = when {
		size == EMPTY_SIZE -> false
		size == 1 -> storage == element
		size < 5 -> (storage as Array<T>).contains(element)
		else -> (storage as Set<T>).contains(element)
	}

	override fun iterator(): MutableIterator<T> = when {
		size == EMPTY_SIZE -> Collections.emptySet<T>().iterator()
		size == 1 -> ValueIterator(storage as T)
		size < 5 -> ArrayIterator(storage as Array<T>)
		else -> (storage as MutableSet<T>).iterator()
	}
}
