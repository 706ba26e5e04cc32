package unnamed

import java.time.LocalDate

class NextDateSupplier(
	@JvmField val source: AD0,
	@JvmField val dateLazy: StateHolder2
) : () -> SerializableLocalDate? {
	override fun invoke(): SerializableLocalDate? {
		val state = source.gridState
		val startIndex = state.firstVisibleIndex
		// The epoch day is clamped to the Int range; a null date becomes Int.MAX_VALUE, so any
		// other Int key counts as earlier.
		val currentIndex = (dateLazy.value as SerializableLocalDate?)?.date?.toEpochDay()?.let {
			if (it > Int.MAX_VALUE) Int.MAX_VALUE
			else if (it < Int.MIN_VALUE) Int.MIN_VALUE
			else it.toInt()
		} ?: Int.MAX_VALUE

		// First item from startIndex on whose packed offset has a non-negative lower half
		// and whose key is an epoch day before currentIndex.
		val item = source.gridState.layoutInfo.visibleItems.firstOrNull { cell ->
			val key = cell.key as? Int
			cell.index >= startIndex &&
				(cell.offset and 0xffffffffL).toInt() >= 0 &&
				key != null && key < currentIndex
		}
		// Null when no visible item matches; the Int key is read as an epoch day.
		return (item?.key as? Int)?.let { SerializableLocalDate(LocalDate.ofEpochDay(it.toLong())) }
	}
}
