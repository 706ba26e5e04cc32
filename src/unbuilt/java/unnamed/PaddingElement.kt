/*
 * Describes a padding modifier element that holds four side values and an inspector callback,
 * rejects negative sides when constructed, and builds or updates a PaddingNode with those sides;
 * createNode and onNodeChanged set the same fields.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val block: (InspectorInfo) -> Unit
) : CachedFieldsModifier() {

    /**
     * A side passes if it is zero or more, or NaN; so top = -1f throws, while top = NaN does not.
     */
    init {
        // NaN values pass the check
        if (!((start >= 0f || start.isNaN()) and (top >= 0f || top.isNaN()) and
                (end >= 0f || end.isNaN()) and (bottom >= 0f || bottom.isNaN()))
        ) {
            ErrorUtils.throwIllegalArgument("Padding must be non-negative")
        }
    }

    /**
     * Only the four sides are compared, through DpUtils.equal; block takes no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        val other1 = other as? PaddingElement ?: return false
        return DpUtils.equal(start, other1.start) &&
            DpUtils.equal(top, other1.top) &&
            DpUtils.equal(end, other1.end) &&
            DpUtils.equal(bottom, other1.bottom)
    }

    override fun hashCode(): Int {
        val combined = HashUtils.combine(HashUtils.combine(start.hashCode() * 31, 31, top), 31, end)
        return (bottom.hashCode() + combined) * 31 + 1231
    }

    override fun collectFields(info: InspectorInfo) {
        block(info)
    }

    override fun createNode(): Modifier.Node {
        val node = PaddingNode()
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtl = true
        return node
    }

    /**
     * The cast assumes the node was made by createNode.
     */
    override fun onNodeChanged(node: Modifier.Node) {
        val paddingNode = node as PaddingNode
        paddingNode.start = start
        paddingNode.top = top
        paddingNode.end = end
        paddingNode.bottom = bottom
        paddingNode.rtl = true
    }
}
