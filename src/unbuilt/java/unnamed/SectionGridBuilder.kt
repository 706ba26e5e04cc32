/*
 * Fills a lazy grid with one full-width header for each group, followed by that group's items. It
 * then adds one full-width trailing item that gets the whole state and the emptyContent callback.
 * Keys come from toString and must be unique across the grid.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

class SectionGridBuilder(
    val sections: PredefinedGroupsState,
    val itemRenderer: AppTheme,
    val emptyContent: () -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        sections.groups.forEach { (header, items) ->
            scope.item(
                key = header.toString(),
                span = { GridItemSpan(maxLineSpan) },
                content = { SubtitleItemContent(header) }
            )
            scope.items(
                items = items,
                key = { item -> item.toString() },
                itemContent = { item -> GroupItemContent(item, itemRenderer) }
            )
        }
        // Has no key and comes after every group, so it is still added when groups is empty.
        scope.item(
            span = { GridItemSpan(maxLineSpan) },
            content = {
                GroupListItemContent(sections, emptyContent)
            }
        )
    }
}
