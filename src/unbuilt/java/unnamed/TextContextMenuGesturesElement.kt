/*
 * A modifier element that creates a TextContextMenuGesturesNode with a pre-show context menu
 * handler and, on update, puts the current handler on the existing node. Two elements are equal
 * only when they hold the very same handler instance.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class TextContextMenuGesturesElement(val handler: PreShowContextMenuHandler) : CachedFieldsModifier() {

    override fun create(): Modifier.Node = TextContextMenuGesturesNode(handler)
    override fun update(node: Modifier.Node) { (node as TextContextMenuGesturesNode).onPreShowContextMenu = handler }
    override fun equals(other: Any?): Boolean =
        this === other || (other is TextContextMenuGesturesElement && handler === other.handler)

    override fun hashCode(): Int = handler.hashCode()
    override fun collectFields(info: InspectorFields) {
        info.name = "TextContextMenuGestures"
        info.properties.set("onPreShowContextMenu", handler)
    }
}
