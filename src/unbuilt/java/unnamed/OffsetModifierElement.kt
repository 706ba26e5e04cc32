/*
 * Creates and updates an OffsetNode that offsets layout by x and y, always with rtlAware set to
 * true. equals and hashCode use only x and y and leave inspectorInfo out, so two elements with the
 * same offsets count as equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

internal class OffsetModifierElement(
    internal val x: Dp,
    internal val y: Dp,
    internal val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<OffsetNode>() {
    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.x = x
        node.y = y
        node.rtlAware = true
        return node
    }

    override fun update(node: OffsetNode) {
        // Relayout is requested only when an offset differs or the node was not rtlAware; the
        // values are copied afterwards either way.
        if (node.x != x || node.y != y || !node.rtlAware) {
            node.requireLayoutNode().requestRelayout()
        }
        node.x = x
        node.y = y
        node.rtlAware = true
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as? OffsetModifierElement ?: return false
        return x == other.x && y == other.y
    }

    /**
     * The constant true term keeps equal offsets hashing equally.
     */
    override fun hashCode() = (x.hashCode() * 31 + y.hashCode()) * 31 + true.hashCode()

    override fun toString() = buildString {
        append("OffsetModifierElement(x=")
        append(x)
        append(", y=")
        append(y)
        append(", rtlAware=")
        append(true)
        append(")")
    }
}
