/*
 * Builds LazyMeasuredItem instances for a lazy list by combining per-item arguments from
 * createItem with layout settings fixed when the factory is constructed.
 */
package unnamed

class LazyItemFactory(
    itemProvider: LazyItemProvider,
    val measureScope: LayoutDensityScope,
    initialLazyLayoutWidth: Int,
    val config: LazyLayoutConfig,
    val reverseLayout: Boolean,
    val vertical: Boolean,
    val spacing: Int,
    val padding: Int,
    val cacheKey: Long,
) : LazyListItem(itemProvider, measureScope, initialLazyLayoutWidth) {

    override fun createItem(
        index: Int,
        key: Any,
        contentType: Any?,
        afterContentPadding: Int,
        minMainAxisSize: Int,
        placeables: List<Placeable>
    ): LazyMeasuredItem {
        // Every item gets the same reverseLayout, orientation, spacing, padding, cacheKey and
        // placement animator from this factory; only layout direction is read from measureScope
        // anew on each call.
        return LazyMeasuredItem(
            index,
            key,
            reverseLayout,
            afterContentPadding,
            minMainAxisSize,
            vertical,
            measureScope.layoutDirection,
            spacing,
            padding,
            placeables,
            cacheKey,
            contentType,
            config.placementAnimator
        )
    }
}
