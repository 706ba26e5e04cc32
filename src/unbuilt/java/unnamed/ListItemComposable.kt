/*
 * Turns a list of items into a per-index composable renderer. Invoking the object inside an
 * ItemScope looks up one item and passes it to SplitChatItem, together with the shared bucket,
 * chat state, sender, focus holder and every callback. The holder keeps no state of its own, and
 * each call derives the modifier and two flags from its fields.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ListItemComposable(
    val items: List<ListItem>,
    val itemSpacing: Float,
    val hourBucket: HourBucket,
    val chatState: ChatSplitState,
    val sender: MessageSender,
    val focusHolder: FocusHolder,
    val onReact: (Any, Any) -> Unit,
    val onOpen: (Any) -> Unit,
    val onLongPress: (Any, Any) -> Unit,
    val onDismiss: (Any) -> Unit,
    val onMarkRead: (Any) -> Unit,
    val onHide: (Any) -> Unit,
    val onSend: (Any) -> Unit,
    val onPlay: (Any) -> Unit,
    val onStop: (Any) -> Unit,
    val onSelect: (Any, Any) -> Unit,
    val onChange: (Any) -> Unit,
    val highlightText: String?,
) {
    @Composable
    operator fun ItemScope.invoke(index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val listItem = items[index]
        val modifier = Modifier.fillFraction(1.0f).withExtent(itemSpacing)
        // A null highlightText never notifies. Otherwise only an item whose label equals it
        // exactly does.
        val selected = highlightText?.let { it == listItem.label } ?: false
        // Example: a bucket with 4 cards is badged, but one with 5 cards is not.
        val singleCard = hourBucket.cards.size <= 4
        SplitChatItem(
            modifier = modifier,
            hourBucket = hourBucket,
            item = listItem,
            state = chatState,
            sender = sender,
            focusHolder = focusHolder,
            onReact = onReact,
            onOpen = onOpen,
            onLongPress = onLongPress,
            onDismiss = onDismiss,
            onMarkRead = onMarkRead,
            onHide = onHide,
            onSend = onSend,
            onPlay = onPlay,
            onStop = onStop,
            onSelect = onSelect,
            onChange = onChange,
            playable = true,
            notifying = selected,
            badged = singleCard,
        )
    }
}
