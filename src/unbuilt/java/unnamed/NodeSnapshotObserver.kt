/*
 * Wraps a SnapshotStateObserver and exposes per-node callbacks, each of which acts on a LayoutNode
 * only when node.J() is true. observeScope records the state reads made by block against target.
 * When those reads change, onValueChangedForScope runs for that target, with the notification
 * scheduled through onChangedExecutor.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class NodeSnapshotObserver(onChangedExecutor: ((() -> Unit)) -> Unit) {
    val snapshotObserver = SnapshotStateObserver(onChangedExecutor)

    val remeasureNodes: (LayoutNode) -> Unit = { node ->
        if (node.J()) {
            LayoutNode.X(node, false, 3)
        }
    }
    val relayoutNodes: (LayoutNode) -> Unit = { node ->
        if (node.J()) {
            LayoutNode.Z(node, false, 3)
        }
    }
    val invalidateNodeLayers: (LayoutNode) -> Unit = { node ->
        if (node.J()) {
            node.H()
        }
    }
    val clearNodeFlags: (LayoutNode) -> Unit = { node ->
        if (node.J()) {
            node.Y(false)
        }
    }
    val clearLookaheadFlags: (LayoutNode) -> Unit = { node ->
        if (node.J()) {
            node.Y(false)
        }
    }
    val clearNodeDrawFlags: (LayoutNode) -> Unit = { node ->
        if (node.J()) {
            node.W(false)
        }
    }
    val clearNodeLookaheadDrawFlags: (LayoutNode) -> Unit = { node ->
        if (node.J()) {
            node.W(false)
        }
    }

    fun clearInvalidatedObservations() {
        // Every recorded scope is cast to Toggleable, which the bound on observeScope guarantees.
        // Scopes that are no longer enabled are dropped.
        snapshotObserver.clear { !(it as Toggleable).isEnabled }
    }

    fun <T : Toggleable> observeScope(
        target: T,
        onValueChangedForScope: (T) -> Unit,
        block: () -> Unit
    ) {
        snapshotObserver.observeReads(target, onValueChangedForScope, block)
    }
}
