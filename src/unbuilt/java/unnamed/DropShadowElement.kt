/*
 * Modifier element that creates and updates a DropShadowNode from a shape and a draw block. create
 * gives the node black colour, full alpha and radius 3. update changes only what differs: a new
 * shape invalidates the layer, and a new block clears the node's cache and invalidates drawing.
 * equals and hashCode are built on the same two values.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.InspectorInfo

class DropShadowElement(val shape: Shape, val block: Function1<DrawScope, Unit>) : ModifierNodeElement<DropShadowNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropShadowElement) return false
        // The block is compared by reference, as in update, so a recreated lambda counts as a
        // change.
        return shape == other.shape && block === other.block
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "dropShadow"
        properties["shape"] = shape
        properties["block"] = block
    }

    override fun create(): DropShadowNode {
        val node = DropShadowNode()
        node.shape = shape
        node.block = block
        // These colour, alpha and radius values are set only here, and update never changes them.
        node.color = Color(0xFF000000)
        node.alpha = 1f
        node.radius = 3
        return node
    }

    override fun update(node: DropShadowNode) {
        if (node.shape != shape) {
            node.shape = shape
            node.invalidateLayer()
        }

        // The block is compared by identity; a new block drops the cached state
        if (node.block !== block) {
            node.block = block
            node.cacheValid = false
            node.invalidateDraw()
        }
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + block.hashCode()
        return result
    }

}
