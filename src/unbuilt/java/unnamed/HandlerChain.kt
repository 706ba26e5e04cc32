/*
 * Keeps a growable list of bring-into-view requester nodes and, on runHandlers, asks each one in
 * order to bring the given parent bounds into view, suspending on each call in turn.
 */
package unnamed

internal class HandlerChain {
    val handlers = ObjectVector(arrayOfNulls<BringIntoViewRequesterNode>(16))
    suspend fun runHandlers(parentBounds: Rect) {
        val content = handlers.content
        val size = handlers.size
        // Only the first size slots of the backing array hold nodes, and the array starts with 16
        // slots, so later slots may be null and must not be read.
        for (index in 0 until size) {
            val node = content[index] as BringIntoViewRequesterNode
            node.bringIntoView { parentBounds }
        }
    }
}
