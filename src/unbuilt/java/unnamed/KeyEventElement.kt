/*
 * A Compose modifier element that passes optional key and preview-key callbacks into a
 * KeyEventNode. It sets them on create, sets them again on update, and reports them to the
 * inspector.
 */
package unnamed

import androidx.compose.ui.Modifier

private class KeyEventElement(
    val onKeyEvent: Function1<*, *>?,
    val onPreviewKeyEvent: Function1<*, *>?
) : CachedFieldsModifier() {
    override fun create(): Modifier.Node = KeyEventNode().also {
        it.onKeyEvent = onKeyEvent
        it.onPreviewKeyEvent = onPreviewKeyEvent
    }

    /**
     * The cast assumes the node was made by create().
     */
    override fun update(node: Modifier.Node) {
        (node as KeyEventNode).also {
            it.onKeyEvent = onKeyEvent
            it.onPreviewKeyEvent = onPreviewKeyEvent
        }
    }

    override fun collectFields(info: InspectorDetails) {
        info.properties.also {
            // When both callbacks are set, both entries are added, but the name ends up as
            // "onPreviewKeyEvent" because it is assigned last.
            onKeyEvent?.let { onKeyEvent ->
                info.name = "onKeyEvent"
                it["onKeyEvent"] = onKeyEvent
            }
            onPreviewKeyEvent?.let { onPreviewKeyEvent ->
                info.name = "onPreviewKeyEvent"
                it["onPreviewKeyEvent"] = onPreviewKeyEvent
            }
        }
    }

    // Callbacks are compared by identity, not by equals
    override fun equals(other: Any?) =
        this === other || (other as? KeyEventElement)?.let {
            onKeyEvent === it.onKeyEvent && onPreviewKeyEvent === it.onPreviewKeyEvent
        } ?: false

    /**
     * A null callback hashes as 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode() = 31 * onKeyEvent.hashCode() + onPreviewKeyEvent.hashCode()
}
