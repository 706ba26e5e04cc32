/*
 * Builds a focusable node from one optional interaction source and updates that node when the
 * element is replaced. Equality and hashing depend only on that source, so two elements holding
 * the same source compare equal.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class FocusableElement(
    private val interactionSource: EventEmitter?,
) : CachedFieldsModifier() {
    override fun createNode() = FocusableNode(interactionSource, 1, null)

    override fun collectFields(info: InspectorInfo) {
        info.name = "focusable"
        // Always reported as enabled, because the element holds no enabled flag.
        info.properties["enabled"] = true
        info.properties["interactionSource"] = interactionSource
    }

    /**
     * Updates the existing node in place rather than creating a new one. The cast assumes the node
     * came from createNode.
     */
    override fun onNodeChanged(node: Modifier.Node) {
        (node as FocusableNode).updateInteractionSource(interactionSource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false

        if (interactionSource != other.interactionSource) return false

        return true
    }

    override fun hashCode(): Int = interactionSource?.hashCode() ?: 0
}
