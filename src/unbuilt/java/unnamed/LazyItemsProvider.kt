/*
 * Adapts a LazyItemsContent to SlotAdapter: each slot renders inside PinnableItem with the
 * runner's pinned items, size is the interval count, and getItem falls back to items.itemAt when b
 * returns null.
 */
package unnamed

import androidx.compose.runtime.Composable

class LazyItemsProvider(
	private val state: ScopeRunner,
	private val items: LazyItemsContent,
	private val itemsProvider: androidx.compose.foundation.lazy.layout.c
) : SlotAdapter {
	
	@Composable
	override fun render(index: Int, key: Any?) {
		PinnableItem(key, index, state.pinnedItems) {
			items.ItemContent(index)
		}
	}
	
	override fun getSize() = items.intervals().size
	
	override fun getItem(index: Int) = itemsProvider.b(index) ?: items.itemAt(index)
	
	override fun getDefaultItem(index: Int) = items.defaultItemAt(index)
	
	override fun indexOfItem(item: Any): Int {
		return itemsProvider.a(item)
	}
	
	/**
	 * Providers with equal items compare equal even if state or itemsProvider differ.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LazyItemsProvider) return false
		return items == other.items
	}
	
	override fun hashCode(): Int {
		return items.hashCode()
	}
}
