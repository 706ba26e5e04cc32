/*
 * Fills a LazyListScope with one row per list element. When the list is empty, it adds a single
 * empty-state entry instead.
 */
package unnamed

class LazyListContent(
    val items: List<Any?>,
    val state: ProfileFriendsState,
    val itemKeyFn: (Any?) -> Any?,
    val contentTypeFn: (Any?) -> Any?,
    val itemContent: (Any?) -> Unit,
    val placeholder: (Any) -> Unit,
    val emptyState: ColorScheme
) : (LazyListScope) -> Unit {

    /**
     * The caller's itemKeyFn and contentTypeFn reach only FriendRowItem. The keys and content
     * types handed to items() come from ExtractValueFunction and NullItemKey, both bound to the
     * same list.
     */
    override fun invoke(scope: LazyListScope) {
        val keySelector = ExtractValueFunction()
        val contentType = NullItemKey
        val list = items
        val size = list.size
        val key = FriendItemMapper(keySelector, list)
        val type = FriendItemIndexMapper(contentType, list)
        val friendRowItem = FriendRowItem(list, state, itemKeyFn, contentTypeFn, itemContent, placeholder)
        // An empty list registers zero rows here, so the entry added below becomes the only one.
        scope.items(
            size,
            key,
            type,
            ComposableFunction(
                -632812321,
                true,
                friendRowItem
            )
        )
        // A single placeholder item is shown when the list is empty
        if (list.isEmpty()) {
            // The empty-state composable receives only the color scheme, not any list data.
            val emptyFriendsItem = EmptyFriendsItem(emptyState)
            scope.item(
                content = ComposableFunction(
                    -1596577867,
                    true,
                    emptyFriendsItem
                )
            )
        }
    }
}
