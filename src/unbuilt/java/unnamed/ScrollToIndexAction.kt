/*
 * Checks an index against the current item count, then launches a scroll to it in the given
 * coroutine scope. It returns true before the scroll runs.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls to what item in the displayed list has the given [index].
 */
class ScrollToIndexAction(
    private val itemsProvider: () -> LazyLayoutItemProvider,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ItemScrollState
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        // The provider is fetched on each call, so the check uses the current item count.
        val itemsProvider = itemsProvider()
        // Example: with 5 items, 0 through 4 are accepted, and 5 or -1 throw.
        if (index !in 0..<itemsProvider.itemCount) {
            throw IllegalArgumentException("Can't scroll to index $index, it is out of bounds [0, ${itemsProvider.itemCount})")
        }

        coroutineScope.launch {
            scrollState.scrollToItem(index)
        }

        return true
    }
}
