/*
 * Modifier element that makes a LayoutDataNode and keeps its layoutData and fillWidth equal to
 * config and enabled. equals and hashCode cover exactly those two values.
 */
package unnamed

import androidx.compose.ui.Modifier.Node

internal class ToggleModifierElement(
    val config: Alignment3,
    val enabled: Boolean
) : CachedFieldsModifier() {

    override fun createNode(): Node {
        return LayoutDataNode().apply {
            this.layoutData = this@ToggleModifierElement.config
            this.fillWidth = this@ToggleModifierElement.enabled
        }
    }


    override fun collectFields(info: rt8) {
    }

    /**
     * Writes the same two fields as createNode, so an updated node matches a freshly created one;
     * the cast fails for any other node type.
     */
    override fun onNodeChanged(node: Node) {
        (node as LayoutDataNode).apply {
            this.layoutData = this@ToggleModifierElement.config
            this.fillWidth = this@ToggleModifierElement.enabled
        }
    }

    override fun hashCode(): Int {
        return config.hashCode() * 31 + java.lang.Boolean.hashCode(enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            val element = other as? ToggleModifierElement
            if (element == null || config != element.config || enabled != element.enabled) {
                return false
            }
        }
        return true
    }
}
