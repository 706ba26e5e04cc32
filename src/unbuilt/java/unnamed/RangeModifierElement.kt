/*
 * A Compose modifier element that sets a RangeNode's weight to 1 along with its start and end
 * states, both when the node is created and when it is updated.
 */
package unnamed

import androidx.compose.ui.Modifier

class RangeModifierElement(
    private val start: ReadableState,
    private val end: ReadableState?,
    private val name: String,
) : CachedFieldsModifier() {
    override fun equals(other: Any?): Boolean {
        val e = other as? RangeModifierElement ?: return false
        // Start is compared by identity but end by equals, and hashCode combines both with the
        // constant weight; name affects neither.
        return start === e.start && end == e.end
    }

    override fun createNode(): Modifier.Node {
        val endNode = RangeNode()
        endNode.weight = 1f
        endNode.start = start
        endNode.end = end
        return endNode
    }

    override fun hashCode(): Int = 31 * (31 * start.hashCode() + (end?.hashCode() ?: 0)) + 1f.hashCode()

    override fun collectFields(info: InspectorProperties) {
        info.name = name
        info.value = 1f
    }

    override fun onNodeChanged(node: Modifier.Node) {
        val endNode = node as RangeNode
        endNode.weight = 1f
        endNode.start = start
        endNode.end = end
    }
}
