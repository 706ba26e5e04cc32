/*
 * Maps item ids to position records whose offsets come from running totals of item counts.
 * moveItem keeps later offsets in step when an item's count changes.
 */
package unnamed

private class ItemIndexMap(
    private val items: List<ItemEntry>,
    private val startIndex: Int
) {
    init {
        require(startIndex >= 0) { "Invalid start index" }
    }

    // Map from item id to its position info
    private val indexById: HashMap<Int, ItemPosition> = run {
        val result = HashMap<Int, ItemPosition>()
        var index = 0

        for (i in items.indices) {
            val item = items[i]
            // The record stores the list index i and the sum of all earlier counts. For counts 2,
            // 3 and 1, those sums are 0, 2 and 5.
            result[item.id] = ItemPosition(i, index, item.count)
            index += item.count
        }

        result
    }

    private val groupedItems: Map<Any, Set<ItemEntry>> by lazy {
        val result = HashMap<Any, LinkedHashSet<ItemEntry>>()

        for (i in items.indices) {
            val item = items[i]
            // Items with data are grouped under a combined key of key and data, so equal keys with
            // different data fall into separate groups. Each group keeps its items in insertion
            // order.
            val key = if (item.data == null) {
                item.key
            } else {
                CombinedKey(item.key, item.data)
            }

            var group = result[key]
            if (group == null) {
                group = LinkedHashSet()
                result[key] = group
            }

            group.add(item)
        }

        result
    }

    private var nextIndex = 0

    private val order = ArrayList<ItemEntry>()

    fun indexOf(item: ItemEntry): Int {
        val itemInfo = indexById[item.id]
            ?: return -1
        return itemInfo.position
    }

    /**
     * Returns false for an unknown id. Otherwise it returns true, even when the count does not
     * change.
     */
    fun moveItem(id: Int, newCount: Int): Boolean {
        val itemInfo = indexById[id] ?: return false
        val index = itemInfo.position
        val change = newCount - itemInfo.count
        itemInfo.count = newCount
        if (change == 0) return true

        // Shifts every other record at or after this position by the change in count. For example,
        // growing a count from 3 to 5 at position 2 moves an entry at 5 to 7. A shift that would
        // go below zero is skipped.
        for (currentItem in indexById.values) {
            if (currentItem.position < index)
                continue
            if (currentItem == itemInfo)
                continue
            val newIndex = currentItem.position + change
            if (newIndex < 0)
                continue
            currentItem.position = newIndex
        }
        return true
    }
}
