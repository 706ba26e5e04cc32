/*
 * Adapts lazy-list state and interval content to ItemProvider. Each item is composed inside
 * PinnableItem with the state's pinned items. Keys come from itemContentFactory first and fall
 * back to intervalContent. Equality and hashing depend only on intervalContent.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.c
import androidx.compose.runtime.Composable

class ListItemProvider(
    val state: ListState,
    val intervalContent: ListIntervalContent,
    val itemContentFactory: c,
) : ItemProvider {
    override val itemCount: Int
        get() = intervalContent.intervals.size

    @Composable
    override fun Item(
        index: Int,
        key: Any,
    ) {
        PinnableItem(key, index, state.pinnedItems) {
            with(itemContentFactory) {
                Item(index)
            }
        }
    }

    /**
     * A null from b(index) falls back to intervalContent.getKey(index).
     */
    override fun getKey(index: Int) =
        itemContentFactory.b(index) ?: intervalContent.getKey(index)

    override fun getIndex(key: Any) = itemContentFactory.a(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListItemProvider) return false

        // state and itemContentFactory are ignored, so providers over equal content compare equal.
        return intervalContent == other.intervalContent
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }
}
