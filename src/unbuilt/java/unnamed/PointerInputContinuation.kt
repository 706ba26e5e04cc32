@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

// Kind-set bit of focus target nodes.
private const val FOCUS_TARGET_MASK = 0x400

/**
 * Handles one stylus gesture: once a stylus or eraser pointer moves beyond the slop,
 * focus is requested if needed, [HandwritingNode.onSlopExceeded] is called and the rest
 * of the gesture is consumed.
 */
internal suspend fun AwaitPointerEventScope.awaitStylusHandwriting(node: HandwritingNode) {
    // Watching the Initial pass sees the down before children do; downs already consumed are
    // ignored.
    val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
    val isStylus = firstDown.type == PointerType.Stylus || firstDown.type == PointerType.Eraser
    if (!isStylus) {
        return
    }
    val position = firstDown.position
    val isInBounds = position.x >= 0f && position.x < size.width &&
        position.y >= 0f && position.y < size.height
    // An unfocused node whose down lands outside its bounds watches the Main pass, after children
    // have had the event.
    val pass = if (!node.focused && !isInBounds) PointerEventPass.Main else PointerEventPass.Initial

    // Without slop the gesture is left unconsumed for other handlers.
    val change = awaitSlopExceeded(firstDown, pass) ?: return

    if (!node.focused) {
        requestFocusOnSelfOrChildren(node)
    }
    node.onSlopExceeded()
    // Consuming the move keeps other handlers from treating it as a scroll or drag.
    change.consume()

    // Consume the remaining events of this pointer until it is lifted.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // The loop ends once the pointer is lifted or another handler consumes it.
        val next = event.changes.firstOrNull {
            !it.isConsumed && it.id == firstDown.id && it.pressed
        } ?: return
        next.consume()
    }
}

/**
 * Returns the change that moved beyond the slop, or null when the pointer was lifted,
 * released or held too long first.
 */
private suspend fun AwaitPointerEventScope.awaitSlopExceeded(
    firstDown: PointerInputChange,
    pass: PointerEventPass
): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        val change = event.changes.firstOrNull {
            !it.isConsumed && it.id == firstDown.id && it.pressed
        }
        // A lift, a consumed change, a release or a hold of long-press length all end the attempt.
        if (change == null ||
            change.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
            event.type == PointerEventType.Release
        ) {
            return null
        }
        if ((change.position - firstDown.position).getDistance() > viewConfiguration.handwritingSlop) {
            return change
        }
    }
}

/** Requests focus on the first focus target found on the node itself or among its children. */
private fun requestFocusOnSelfOrChildren(owner: DelegatableNode) {
    val self = owner.node
    if (requestFocusInDelegates(self)) {
        return
    }
    check(self.isAttached) { "visitChildren called on an unattached node" }
    // The vector is used as a stack, so the walk is depth-first.
    val branches = MutableVector<Modifier.Node>(16)
    val child = self.child
    if (child == null) {
        branches.addLayoutNodeChildren(self)
    } else {
        branches.add(child)
    }
    while (branches.isNotEmpty()) {
        val next = branches.removeAt(branches.size - 1)
        // Chains with no focus target below are skipped and their layout children searched
        // instead.
        if ((next.aggregateChildKindSet and FOCUS_TARGET_MASK) == 0) {
            branches.addLayoutNodeChildren(next)
            continue
        }
        var branch: Modifier.Node? = next
        while (branch != null) {
            // Only the first focus target in a chain is tried; on failure the walk moves to other
            // branches.
            if ((branch.kindSet and FOCUS_TARGET_MASK) != 0) {
                if (requestFocusInDelegates(branch)) {
                    return
                }
                break
            }
            branch = branch.child
        }
    }
}

/**
 * Walks [start] and its focus target delegates; requests focus on the first focus target
 * and returns true, or returns false when there is none.
 */
private fun requestFocusInDelegates(start: Modifier.Node): Boolean {
    var node: Modifier.Node? = start
    var stack: MutableVector<Modifier.Node>? = null
    while (node != null) {
        if (node is FocusTargetNode) {
            node.requestFocus()
            return true
        }
        // A single focus target delegate is followed directly. With several, all are pushed and
        // tried last first.
        if ((node.kindSet and FOCUS_TARGET_MASK) != 0 && node is DelegatingNode) {
            var delegate: Modifier.Node? = node.delegate
            var count = 0
            while (delegate != null) {
                if ((delegate.kindSet and FOCUS_TARGET_MASK) != 0) {
                    count++
                    if (count == 1) {
                        node = delegate
                    } else {
                        if (stack == null) {
                            stack = MutableVector<Modifier.Node>(16)
                        }
                        if (node != null) {
                            stack.add(node)
                            node = null
                        }
                        stack.add(delegate)
                    }
                }
                delegate = delegate.child
            }
            if (count == 1) {
                continue
            }
        }
        // When nothing is left to pop, the loop ends and false is returned.
        node = stack.pop()
    }
    return false
}
