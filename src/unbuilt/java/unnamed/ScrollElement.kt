/*
 * Modifier element that creates a ScrollModifierNode carrying the state and orientation, and on
 * later recompositions copies them into the existing node instead of building a new one.
 */
package unnamed

import androidx.compose.ui.Modifier

class ScrollElement(
    private val state: ProgressState,
    private val isVertical: Boolean,
) : CachedFieldsModifier() {

    override fun equals(other: Any?): Boolean {
        if (other is ScrollElement) {
            val element = other
            if (state == element.state && isVertical == element.isVertical) {
                return true
            }
        }
        return false
    }

    override fun createNode(): Modifier.Node {
        return ScrollModifierNode().apply {
            state = this@ScrollElement.state
            isVertical = this@ScrollElement.isVertical
        }
    }

    /**
     * Combines both fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        return isVertical.hashCode() + (state.hashCode() * 31 + 1237) * 31
    }

    override fun collectFields(info: InspectorInfo) {
        info.name = "scroll"
        val properties = info.properties
        properties.set("state", state)
        // Always reported as false; this element has no reverse option.
        properties.set("reverseScrolling", false)
        properties.set("isVertical", isVertical)
    }

    /**
     * The cast fails if handed a node not created by createNode.
     */
    override fun onNodeChanged(node: Modifier.Node) {
        val scrollNode = node as ScrollModifierNode
        scrollNode.state = state
        scrollNode.isVertical = isVertical
    }
}
