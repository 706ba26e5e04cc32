/*
 * Holds the saved state of a suspended processDragCancel call on a DraggableModifierNode; on
 * resume it stores the value and re-enters processDragCancel, passing itself as the continuation.
 */
package unnamed

internal class ProcessDragCancelContinuation(
    val node: DraggableModifierNode,
    completion: Continuation2<ProcessDragCancelContinuation>?
) :
    ContinuationBase(completion) {
    var savedNode: DraggableModifierNode? = null

    var savedScope: WorkScope? = null

    var result: Any? = null

    /**
     * Suspension point index; invokeSuspend also sets its sign bit before re-entering.
     */
    var label: Int = 0

    override fun invokeSuspend(value: Any): Any? {
        result = value
        // 标记为从挂起点恢复
        label = label or Integer.MIN_VALUE
        return DraggableModifierNode.processDragCancel(null, node, this)
    }
}
