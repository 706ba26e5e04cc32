/*
 * Connects a position callback to Compose's modifier node system. create builds a node holding the
 * callback, and update swaps the callback into an existing node. Compose calls update only when
 * the new element is unequal to the old one, which equals decides. inspectableProperties exposes
 * the callback to layout inspection under the onGloballyPositioned name.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Element to provide callback to be called with the layout coordinates.
 */
internal class OnGloballyPositionedElement(
    val onPositioned: (LayoutCoordinates) -> Unit
) : ModifierNodeElement<OnGloballyPositionedNode>() {
    override fun create(): OnGloballyPositionedNode {
        return OnGloballyPositionedNode().also { it.onPositioned = onPositioned }
    }

    override fun update(node: OnGloballyPositionedNode) {
        node.onPositioned = onPositioned
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGloballyPositionedElement) return false

        // Equality is by lambda reference. A new lambda instance on recomposition counts as a
        // change and makes Compose call update.
        if (onPositioned !== other.onPositioned) return false

        return true
    }

    override fun hashCode(): Int {
        return onPositioned.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onGloballyPositioned"
        properties["onGloballyPositioned"] = onPositioned
    }
}
