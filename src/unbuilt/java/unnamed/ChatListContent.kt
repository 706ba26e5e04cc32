/*
 * Fills a lazy list scope from the chat state. It adds a header item, then a footer item, then one
 * item per entry in state.items, and for FRIEND groups a final empty item. The header, footer and
 * items content are built from the state plus the callbacks passed in. The items are emitted in
 * the order written, so the header and footer items come before the per-entry items.
 */
package unnamed

internal class ChatListContent(
    private val state: ChatListState,
    private val itemProvider: AppTheme,
    private val emptyContent: () -> Unit,
    private val itemContent: (Any?) -> Unit,
    private val itemKey: (Any?) -> Unit,
    private val listCallbacks: ListCallbacks,
    private val onItemSelected: (Any?) -> Unit,
    private val onItemLongPress: (Any?) -> Unit,
    private val onItemDrag: (Any?) -> Unit,
    private val headerContent: (Any?, Any?) -> Unit,
    private val footerContent: (Any?, Any?) -> Unit,
    private val lazyListLayout: StateHolder2
) : (MessageSink) -> Unit {
    override fun invoke(listScope: MessageSink) {
        listScope.item(content = ComposableFunction(-861404841, true, ChatListHeaderContent(state)))
        listScope.item(content = ComposableFunction(1087846030, true, ChatListFooter(state, itemProvider, emptyContent)))

        // The per-entry count is state.items.size, and each entry's key and content type are
        // computed from the same state, so the items stay aligned with the list.
        listScope.items(state.items.size, ItemKeyLambda(state = state),
            contentType = ItemContentLambda(state = state),
            content = ComposableFunction(
                399911840,
                true,
                ChatListItems(state, itemContent, itemKey, listCallbacks, onItemSelected, onItemLongPress, onItemDrag, headerContent, footerContent, lazyListLayout)
            ))
        if (state.group.type == Group.GroupType.FRIEND) {
            // When kF.G returns null or has no id, replyId is null and the key becomes
            // "empty_null".
            val replyId = kF.G(state.items)?.id?.replyId
            val key = "empty_$replyId"
            listScope.item(
                key = key,
                content = ComposableFunction(1152383154, true, EmptyGroupItem(state = state)),
            )
        }
    }
}
