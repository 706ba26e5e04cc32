package unnamed

import androidx.compose.ui.node.l

/**
 * Modifier element that is handed a node through [dispatchNode].
 */
interface ModifierNodeHandler : androidx.compose.ui.d.b {
    /**
     * Returns nothing; implementers decide what to do with the node.
     */
    fun dispatchNode(node: l)
}
