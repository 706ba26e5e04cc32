package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener that keeps the selected header group in sync with the first visible item and,
 * when enabled, refreshes the recent items once their group is no longer visible.
 */
class EmojiPickerScrollListener(
    @JvmField val pickerState: GroupHeaderAdapter,
    @JvmField val pickerViewModel: EmojiPickerLayout,
    @JvmField val layoutManager: GridLayoutManager,
) : ScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView) {
        val items = pickerViewModel.emojiPickerItems
        // Position of the first visible child, or NO_POSITION when there are no children.
        val firstVisibleView = layoutManager.B0(0, layoutManager.u(), true, false)
        val firstVisibleSpan =
            if (firstVisibleView == null) RecyclerView.NO_POSITION else LayoutChildren.positionOf(firstVisibleView)

        // Select the group whose span contains the first visible span index
        var start = 0
        // Groups are laid out back to back. With sizes 10 and 20, span 15 falls in group 1, since
        // 10 + 20 > 15.
        items.groups.forEachIndexed { groupIndex, group ->
            if (firstVisibleSpan < start + group.itemCount()) {
                val observable = pickerState.observable
                val selected = pickerState.selectedGroupIndex
                if (groupIndex != selected) {
                    // Both the old and the new header rows are redrawn so the selection moves.
                    observable.notifyItemRangeChanged(selected, 1)
                    observable.notifyItemRangeChanged(groupIndex, 1)
                    pickerState.selectedGroupIndex = groupIndex
                }

                // Refresh the recent items once their group is out of view
                if (pickerViewModel.recentNeedsRefresh) {
                    val recentSpanRange =
                        pickerViewModel.emojiPickerItems.groupRange(pickerViewModel.recentItemGroup)
                    val lastVisibleView = layoutManager.B0(layoutManager.u() - 1, -1, false, true)
                    val lastVisibleSpan =
                        if (lastVisibleView == null) RecyclerView.NO_POSITION
                        else LayoutChildren.positionOf(lastVisibleView)
                    // The refresh is launched only when the last visible span lies outside the
                    // recent group's range.
                    if (
                        recentSpanRange.first > lastVisibleSpan ||
                        lastVisibleSpan > recentSpanRange.last
                    ) {
                        CoroutineLaunchers.launchDefault(
                            pickerViewModel.scope, null, null, RecentItemsRefresh(pickerViewModel, null, 1), 3
                        )
                        return
                    }
                }
                return
            }
            start += group.itemCount()
        }
        // Reached only when the span lies past the end of every group.
        throw IndexOutOfBoundsException()
    }
}
