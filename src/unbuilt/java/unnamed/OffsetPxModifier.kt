/*
 * A modifier element that creates and updates an OffsetPxNode with the given offset function and
 * rtlAware always set to true. Elements are equal only when they hold the identical offset
 * function, and the hash adds 1231, the hash of Boolean true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier

internal class OffsetPxModifier(
    @JvmField val offset: (Any?) -> Any?,
    @JvmField val drawBlock: InspectorBlock,
) : NodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? OffsetPxModifier
            ?: return false
        return offset === otherElement.offset
    }

    override fun create(): Modifier.Node {
        val node = OffsetPxNode()
        node.offset = offset
        node.rtlAware = true
        return node
    }

    override fun hashCode(): Int = offset.hashCode() * 31 + 1231

    override fun inspect(info: InspectorData) {
        drawBlock.invoke(info)
    }

    override fun update(node: Modifier.Node) {
        val offsetNode = node as OffsetPxNode
        val current = offsetNode.offset
        // The old values are compared before they are overwritten, so a relayout is requested only
        // when the offset instance changes or the node was not RTL-aware.
        if (current !== offset || !offsetNode.rtlAware) {
            NodeLookup.requireLayoutNode(offsetNode).requestRelayout()
        }
        offsetNode.offset = offset
        offsetNode.rtlAware = true
    }

    override fun toString(): String =
        "OffsetPxModifier(offset=$offset, rtlAware=true)"
}
