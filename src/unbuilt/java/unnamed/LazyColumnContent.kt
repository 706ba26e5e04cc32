/*
 * Fills a lazy list with one item per room in the search state, keyed by ItemKeyProvider, then
 * adds a load-more item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class LazyColumnContent(
    private val data: SearchState,
    private val onSign: SignHandler,
    private val onItem: (GroupRoom?) -> Unit,
    private val loadMorePaddingProvider: PaddingProvider,
    private val loadMoreContent: () -> Unit,
) : (LazyListScope) -> Unit {

  override fun invoke(scope: LazyListScope) {
    val rooms = data.rooms
    scope.items(rooms, key = ItemKeyProvider()) { room ->
      GroupItemRenderer(
        room,
        onSign,
        onItem,
      )
    }
    // Added after the rooms, so the load-more item is always last, even when the room list is
    // empty.
    scope.item {
      LoadMoreItem(
        data,
        loadMorePaddingProvider,
        loadMoreContent,
      )
    }
  }
}
