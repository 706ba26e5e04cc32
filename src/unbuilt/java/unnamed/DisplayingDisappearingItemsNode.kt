/*
 * Draws the disappearing items an ItemAnimator tracks, each at its final offset, before the node's
 * own content, so they sit underneath it. The animator must be assigned before attach, since
 * drawing, equality, hashing and both lifecycle hooks read it. Attaching registers this node with
 * the animator, and detaching resets the animator's tracking state.
 */
package unnamed

import androidx.compose.ui.Modifier

class DisplayingDisappearingItemsNode : Modifier.Node(), DrawingNode {
    lateinit var animator: ItemAnimator

    override fun draw(drawScope: DrawingScope) {
        val disappearingItems = animator.disappearingItems
        for (index in 0 until disappearingItems.size) {
            val animation = disappearingItems[index]
            val m = animation.finalOffset
            val layer = animation.layer
            if (layer == null) continue
            val packedValue = layer.topLeft
            // Offsets are packed as x in the high 32 bits and y in the low 32 bits
            val f = (m shr 32).toInt().toFloat() - (packedValue shr 32).toInt()
            val f2 = (m and 0xffffffffL).toInt().toFloat() - (packedValue and 0xffffffffL).toInt()
            drawScope.drawContext().transform().translate(f, f2)
            try {
                ComposeLayoutUtils.applyInsets(drawScope, layer)
            } finally {
                drawScope.drawContext().transform().translate(-f, -f2)
            }
        }
        drawScope.drawContent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false
        val node = other
        if (animator != node.animator) return false
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun onAttach() {
        animator.displayingNode = this
    }

    override fun onDetach() {
        animator.reset()
        animator.keyIndexMap = null
        animator.firstVisibleIndex = -1
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=${animator})"
    }
}
