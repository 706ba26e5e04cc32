/*
 * Modifier element that binds a BringIntoViewRequesterNode to a HandlerChain and keeps the node
 * registered in that chain's handlers. When the element changes, the node is moved from its old
 * chain to the new one. Equality and hash depend on the requester alone.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class BringIntoViewRequesterElement(
    private val requester: HandlerChain,
) : CachedFieldsModifier() {
    override fun createNode() = BringIntoViewRequesterNode().apply { requester = this@BringIntoViewRequesterElement.requester }

    override fun collectFields(info: InspectorInfo) {
        info.name = "bringIntoViewRequester"
        info.properties["bringIntoViewRequester"] = requester
    }

    /**
     * Removing the node from its previous chain first means it stays in only one chain's handlers,
     * even when the requester is unchanged.
     */
    override fun onNodeChanged(node: Modifier.Node) {
        (node as BringIntoViewRequesterNode).let { old ->
            old.requester?.handlers?.remove(old)
            requester.handlers += old
            old.requester = requester
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BringIntoViewRequesterElement && requester == other.requester
    }

    override fun hashCode(): Int = requester.hashCode()
}
