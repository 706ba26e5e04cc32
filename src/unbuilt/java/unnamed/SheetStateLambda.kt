/*
 * Coroutine block that drives a bottom sheet from an opcode. Opcode 4 expands the sheet, opcode 5
 * half-expands it, and any other value hides it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SheetStateLambda(
    private val bottomSheet: MutableStateHolder,
    private val opcode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (opcode.toInt() == 4 || opcode.toInt() == 5) {
            val mapState = bottomSheet.draggableState.anchors
            // If the sheet has no anchor for the target, opcode 4 or 5 does nothing, whereas every
            // other opcode calls hide.
            val targetState = if (opcode.toInt() == 4) ExpandedState.Expanded else ExpandedState.HalfExpanded

            // Only animate when the sheet has an anchor for the target state
            if (mapState.positions.containsKey(targetState)) {
                bottomSheet.animateTo(targetState)
            }
        } else {
            bottomSheet.hide()
        }
    }
}
