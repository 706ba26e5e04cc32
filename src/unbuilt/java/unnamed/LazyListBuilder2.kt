/*
 * Fills a lazy list with one keyed row per friend item, and adds a single empty-state item only
 * when there are no items.
 */
package unnamed

class LazyListBuilder2(
    private val items: List<FriendListItem2>,
    private val itemContent: (FriendListItem2) -> Unit,
    private val itemCallback: (FriendListItem2) -> Unit
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        scope.items(items, key = ItemTextSelector()) { item ->
            FriendListRow(item, itemContent, itemCallback)
        }
        if (items.isEmpty()) {
            scope.item { FriendListEmpty() }
        }
    }
}
