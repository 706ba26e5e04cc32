/*
 * A single callable whose behavior is fixed at construction by the kind byte. Each case casts its
 * argument to that case's type and mostly records something in the shared holder's value. What it
 * returns depends on the case: a boolean, a traversal action, an updated state, or Unit.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

import io.ktor.websocket.BoundedChannel

class NodeVisitor(
    private val holder: Holder,
    private val kind: Byte,
) : Function1<Any?, Any?> {

    override operator fun invoke(it: Any?): Any? =
        when (kind.toInt()) {
            0 -> AndroidComposeView.s(holder, it as VisitedNode)
            1 -> BoundedChannel.Companion.a(holder, it)
            2 -> {
                it as StatusEntry
                // Case 2 stores an entry whose status is "waiting" and returns false, and returns
                // true for any other entry.
                if (it.status() == "waiting") {
                    holder.value = it
                    false
                } else {
                    true
                }
            }
            3 -> {
                it as FlaggedEntry
                // Case 3 keeps only the first eligible entry, because once holder.value is set
                // later entries are ignored; it always returns true.
                if (holder.value === null) {
                    if (it.isEligible) {
                        holder.value = it
                    }
                }
                true
            }
            4 -> {
                it as TraversalNode
                if (it.node.isAttached) {
                    holder.value = it
                    false
                } else {
                    true
                }
            }
            5 -> {
                it as TraversalNode
                // Case 5 also requires the node to be an IdentifiedTraversalNode. It appends the
                // id to the holder's list and creates the list on the first call, so ids a, b and
                // c leave [a, b, c].
                val accessibilityId = (it as IdentifiedTraversalNode).id
                var ids = holder.value as MutableList<NodeId>?
                if (ids != null) {
                    ids.add(accessibilityId)
                } else {
                    ids = ArrayUtils2.mutableListOf(accessibilityId)
                }
                holder.value = ids
                TraversalAction.SkipSubtreeAndContinueTraversal
            }
            6 -> {
                var state = it as PendingState
                val pending = state.pending
                if (pending != null) {
                    holder.value = pending
                    // When pending is set, it is recorded in the holder and merged into items, and
                    // the copied state's pending becomes null.
                    state = PendingState.copy(state, false, null, SetUnion.plus(state.items, pending), null, null, 25)
                }
                state
            }
            else -> {
                // Every kind outside 0 to 6 reaches this branch, which stores the argument itself.
                it as CapturedItem
                holder.value = it
                Unit
            }
        }
}
