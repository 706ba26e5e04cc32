/*
 * Wraps a FocusRequester as a Compose modifier element. create builds a FocusRequesterNode that
 * points at the requester, and update moves an existing node over to this element's requester.
 * Equality and hash depend only on the requester, so two elements holding the same requester
 * compare equal.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class FocusRequesterElement(
    val focusRequester: FocusRequester,
) : ModifierNodeElement<FocusRequesterNode>() {

    override fun InspectorInfo.inspectableProperties() {
        name = "focusRequester"
        properties["focusRequester"] = focusRequester
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun create(): FocusRequesterNode {
        val node = FocusRequesterNode()
        node.focusRequester = focusRequester
        return node
    }

    /**
     * The node is removed from its old requester's node set before being reassigned, so the
     * previous requester keeps no stale reference to it.
     */
    override fun update(node: FocusRequesterNode) {
        node.focusRequester.focusRequesterNodes.remove(node)
        node.focusRequester = focusRequester
        focusRequester.focusRequesterNodes.add(node)
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ')'
    }
}
