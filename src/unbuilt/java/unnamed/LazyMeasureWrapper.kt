package unnamed

import java.util.HashMap

/**
 * A [LayoutDensityScope] that delegates all [MeasureScope] calls to a [MeasureScopeDelegate] and
 * caches the measured lazy layout items by item index.
 *
 * @property itemProvider A provider for items within the lazy layout.
 * @property delegateMeasureScope The underlying [MeasureScopeDelegate] used for delegated measurements.
 */
class LazyMeasureWrapper internal constructor(
	private val itemProvider: ItemProviderFactory,
	private val delegateMeasureScope: MeasureScopeDelegate,
) : LayoutDensityScope, MeasureScope by delegateMeasureScope {

	/**
	 * Obtained once at construction and reused for every uncached index.
	 */
	private val itemsProvider = itemProvider.itemsProvider()

	/**
	 * A cache for storing measured lazy items, keyed by item index.
	 * This cache is used to avoid redundant measurement of the same items.
	 */
	private val measuredItemsCache = HashMap<Int, List<PaintNode>>()

	/**
	 * Subcomposes an item at the given [index] with specified [constraints], measuring and caching
	 * the result by its index.
	 *
	 * This method first checks if the item is already cached. If not, it retrieves the item's [NodeKey] and [ContentType],
	 * composes the UI for the item, measures it with [constraints],
	 * caches the result, and then returns the measured result.
	 *
	 * @param index The index of the item to be measured.
	 * @param constraints The constraints to apply during the measurement of the item.
	 * @return The measured [PaintNode]s of the item
	 */
	override fun subcompose(index: Int, constraints: Constraints): List<PaintNode> {
		// Keyed by index only, so a repeated call with different constraints returns the earlier
		// measurement. Entries are never removed here.
		val cached = measuredItemsCache[index]

		return if (cached != null) {
			cached
		} else {
			val key = itemsProvider.getKey(index)
			val contentType = itemsProvider.getContentType(index)
			// The key and content type from the items provider are passed to the item content and
			// used as the subcomposition key.
			val measurables = delegateMeasureScope
				.subcompose(key, itemProvider.itemContent(index, key, contentType))
			val size = measurables.size
			val placeables = ArrayList<PaintNode>(size)
			// Every measurable gets the same constraints, and the list keeps their order.
			for (i in 0 until size) {
				placeables.add(measurables[i].measure(constraints))
			}
			measuredItemsCache[index] = placeables
			placeables
		}
	}
}
