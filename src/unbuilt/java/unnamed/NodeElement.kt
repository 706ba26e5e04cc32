/*
 * Builds an EllipsisNode for the shared default ellipsis and keeps existing nodes in step with it.
 * Every NodeElement equals every other, and the hash depends only on the current default.
 */
package unnamed

import androidx.compose.ui.Modifier

private class NodeElement : CachedFieldsModifier() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        return true
    }

    override fun createNode(): EllipsisNode {
        val textEllipsisNode = EllipsisNode(defaultInstance)
        textEllipsisNode.ellipsis = EllipsisDefaults.ellipsis
        return textEllipsisNode
    }

    /**
     * The hash follows EllipsisDefaults.ellipsis, while equals ignores it, so two elements stay
     * equal even if the default changes between hash computations.
     */
    override fun hashCode(): Int {
        return EllipsisDefaults.ellipsis.hashCode()
    }

    override fun collectFields(info: PropertyInspector) {
    }

    override fun onNodeChanged(node: Modifier.Node) {
        val textEllipsisNode = node as EllipsisNode
        val ellipsisDefaults = textEllipsisNode.ellipsis
        val defaultValue = EllipsisDefaults.ellipsis
        // The check compares references, so an equal but distinct ellipsis object still triggers
        // reassignment.
        if (ellipsisDefaults !== defaultValue) {
            textEllipsisNode.ellipsis = defaultValue
            val element = textEllipsisNode.textState
            if (element != null) {
                val textStyle = element.textStyle
                // Invalidation happens only when the ellipsis reference changed, a text state
                // exists, and its style differs from the node's.
                if (textStyle != textEllipsisNode.textStyle) {
                    textEllipsisNode.textStyle = textStyle
                    textEllipsisNode.invalidate()
                }
            }
        }
    }
}
