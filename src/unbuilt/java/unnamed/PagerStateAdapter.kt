/*
 * Exposes a lazy layout's item count, first visible index, scroll position and forced remeasure
 * through PagerStateInfo.
 */
package unnamed

internal class PagerStateAdapter(private val state: LazyLayoutConfig) :
    PagerStateInfo {
    override fun getSize(): Int {
        return state.layoutInfo().totalItemsCount
    }

    override fun getCurrentIndex(): Int {
        // Throws NoSuchElementException when nothing is visible; hasItems reports that case.
        return state.layoutInfo().visibleItems.first().index
    }

    override fun release() {
        state.remeasurement?.forceRemeasure()
    }

    override fun hasItems(): Boolean {
        return state.layoutInfo().visibleItems.isNotEmpty()
    }

    override fun getPosition(): Int {
        return state.scrollPosition()
    }
}
