/*
 * Keeps the saved locals, last result and resume label of a suspended processDragStart call, and
 * re-enters that function with itself when resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspension state of [AbstractDraggableNode.processDragStart]. */
internal class ProcessDragStartContinuation(
    @JvmField val node: AbstractDraggableNode,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var savedNode: AbstractDraggableNode? = null
    @JvmField var savedScope: CoroutineScope? = null
    @JvmField var savedEvent: DragEvent.DragStarted? = null
    @JvmField var savedInteraction: DragStartInteraction? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its low bits.
        label = label or Int.MIN_VALUE
        // Passes null for the other arguments, leaving the saved fields as their source.
        return AbstractDraggableNode.processDragStart(node, null, null, this)
    }
}
