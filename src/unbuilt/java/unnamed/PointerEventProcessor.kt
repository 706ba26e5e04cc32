/*
 * Keeps a tree of HitPathNode entries under hitPathTracker and sends motion events through it.
 * updateHitPaths adds one pointer's chain of modifier nodes, reusing matching nodes from the root
 * down until the first mismatch. dispatchMotionEvent first lets the tracker process the event's
 * updates against rootNode, then runs a preorder pass over all top-level nodes, then a postorder
 * pass, and finally removes detached nodes.
 */
package unnamed

import androidx.compose.ui.Modifier

class PointerEventProcessor(val rootNode: PointerNode) {
    val hitPathTracker = HitPathTracker()

    fun updateHitPaths(
        pointerId: Long,
        changes: List<Modifier.Node>,
    ) {
        // Example: existing path A→B and changes [A, C, D] reuse A, then create C under A and D
        // under C.
        var parent: HitPathTracker = hitPathTracker
        var isFirstHit = true
        changes.forEach { modifier ->
            if (isFirstHit) {
                // Reuse an existing child for this modifier while the path still matches.
                val children = parent.queue
                var existing: HitPathNode? = null
                for (i in 0 until children.size) {
                    val child = children.content[i] as HitPathNode
                    if (child.modifierNode == modifier) {
                        existing = child
                        break
                    }
                }

                if (existing != null) {
                    existing.isIn = true
                    existing.pointerIds.add(pointerId)
                    parent = existing
                    return@forEach
                }
                // After the first miss no search is done; each later modifier gets a new node
                // under the previous one.
                isFirstHit = false
            }
            val node = HitPathNode(modifier)
            node.pointerIds.add(pointerId)
            parent.queue.add(node)
            parent = node
        }
    }

    fun dispatchMotionEvent(
        motionEvent: GroupFlagChecker,
        pointerEventPass: Boolean,
    ): Boolean {
        // A false result from dispatchChanges skips both passes and the cleanup.
        if (!hitPathTracker.dispatchChanges(motionEvent.updates, rootNode, motionEvent, pointerEventPass)) return false

        return hitPathTracker.run {
            var preorderDispatched = false
            var postorderDispatched = false
            for (i in 0 until queue.size) {
                // The non-short-circuit or makes every node dispatch even after one returns true.
                preorderDispatched = preorderDispatched or (queue.content[i] as HitPathNode).dispatchPreorder(motionEvent, pointerEventPass)
            }
            for (i in 0 until queue.size) {
                postorderDispatched = postorderDispatched or (queue.content[i] as HitPathNode).dispatchPostorder(motionEvent)
            }
            // Runs only after both passes have reached every node.
            removeDetached(motionEvent)
            preorderDispatched || postorderDispatched
        }
    }
}
