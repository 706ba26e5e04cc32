/*
 * Reads a composition local through a consumer's layout node, and refuses to read when that node
 * is detached.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal

object CompositionLocalReader {
    fun readCompositionLocal(consumer: GroupListScope, local: CompositionLocal<*>): Any? {
        // Checked before the read, so a detached node fails at once.
        if (consumer.node.isAttached) {
            return NodeListUtils.requireLayoutNode(consumer).compositionLocalMap.read(local)
        } else {
            throw IllegalStateException(
                "Cannot read CompositionLocal because the Modifier node is not " +
                        "currently attached."
            )
        }
    }
}
