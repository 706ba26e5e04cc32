package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeChain

/**
 * Compares the old and new modifier elements of a [NodeChain].
 */
internal class ModifierNodeMatcher(
    val nodeChain: NodeChain,
    var node: Modifier.Node,
    var baseIndex: Int,
    var oldNodes: jgb<a9b>,
    var newNodes: jgb<a9b>,
    var dirty: Boolean
) {
    /**
     * Returns true if the element at oldIndex of [oldNodes] and
     * newIndex of [newNodes] are equal or of the same class.
     */
    fun matchesAt(oldIndex: Int, newIndex: Int) = run {
        // Both indices are offset by the same baseIndex. For example, baseIndex 3 and oldIndex 1
        // read position 4.
        val old = oldNodes.g(baseIndex + oldIndex)
        val new = newNodes.g(baseIndex + newIndex)
        (old == new) || old.javaClass == new.javaClass
    }
}
