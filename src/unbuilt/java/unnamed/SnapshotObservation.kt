package unnamed

import androidx.compose.ui.Modifier

/**
 * Runs [block] while observing snapshot reads on behalf of this node, creating the
 * node's owner scope on first use.
 */
fun <T> T.observeSnapshot(block: () -> Unit)
    where T : Modifier.Node, T : PlayerHost {
    // Created on first call and stored, so every later call observes through the same scope
    // object.
    val disposableState = ownerScope ?: DisposableState(this).also {
        ownerScope = it
    }
    DelegatableNodes.requireOwner(
        this
    ).snapshotObserver.observeScope(disposableState, DisposableState.disposer, block)
}
