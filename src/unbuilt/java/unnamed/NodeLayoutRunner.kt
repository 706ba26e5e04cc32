/*
 * Runs one input batch through hit-testing and dispatch and reports the outcome as bit flags.
 * Measurer converts the event into a batch of pointer changes. Selected changes are hit-tested
 * through node.C into changedNodes, and PointerEventProcessor records those hit paths, drops
 * detached nodes and dispatches the batch. The measuring flag guards against reentrant calls and
 * also makes dispose do nothing while a batch is running.
 */
package unnamed

internal class NodeLayoutRunner(node: androidx.compose.ui.node.l) {
    /**
     * This flag is set for the whole of remeasure and cleared on both the normal and the throwing
     * path.
     */
    private var measuring: Boolean = false

    private val node: androidx.compose.ui.node.l = node
    private val observer: PointerEventProcessor = PointerEventProcessor(node.N.b)
    private val measurer: Measurer = Measurer()
    /**
     * This reused buffer is filled by node.C and emptied after each pass, so every change starts
     * with no leftover nodes; changed in remeasure is the same object.
     */
    private val changedNodes: androidx.compose.ui.node.g = androidx.compose.ui.node.g()

    fun remeasure(event: MotionEventSnapshot, converter: ColorConverter2, isInBounds: Boolean): Int {
        val changed = this.changedNodes
        // A nested call returns 0 without touching any state.
        if (measuring) return 0
        try {
            this.measuring = true
            val batch = this.measurer.measure(event, converter)
            val changes = batch.updates
            // every change is hit-tested only when none of them is or was pressed
            var allUpPasses = true
            var i = 0
            val count = changes.size
            while (true) {
                if (i >= count) break
                val inputChange = changes[i]
                // The first pressed or previously pressed change ends the scan.
                if (inputChange.pressed || inputChange.previousPressed) {
                    allUpPasses = false
                    break
                }
                i++
            }
            val size = changes.size
            i = 0
            while (true) {
                if (i >= size) break
                val inputChange = changes[i]
                // If any change is or was pressed, only changes for which isHidden returns true
                // are hit-tested.
                if (allUpPasses || DragGestureKt.isHidden(inputChange)) {
                    val isTouch = inputChange.type == PointerType.Touch
                    this.node.C(inputChange.position, this.changedNodes, isTouch, true)
                    // Hit paths are updated only when node.C added nodes for this pointer.
                    if (!changed.isEmpty()) {
                        this.observer.updateHitPaths(inputChange.pointerId, changed)
                        changed.clear()
                    }
                }
                i++
            }
            val tracker = this.observer.hitPathTracker
            // Detached nodes are removed before dispatch; the hit paths just recorded stay.
            tracker.removeDetached(batch)
            val processMotionEvent = if (this.observer.dispatchMotionEvent(batch, isInBounds)) 1 else 0
            var changesConsumed2 = 0
            // For a dirty batch the consumption scan is skipped, so bit 2 stays clear.
            if (!batch.dirty) {
                var i2 = 0
                val size2 = changes.size
                while (true) {
                    if (i2 >= size2) {
                        break
                    }
                    val inputChange2 = changes[i2]
                    val offset = DragGestureKt.resolveOffset(inputChange2, true)
                    if (
                        offset != Color.Zero &&
                        inputChange2.isConsumed()
                    ) {
                        changesConsumed2 = 2
                        break
                    }
                    i2++
                }
            }
            // Bit 1 means dispatch returned true, and bit 2 means a change with a non-zero
            // resolved offset was consumed. For example, both together give 3, and neither gives
            // 0.
            val impactVector = changesConsumed2 or processMotionEvent
            this.measuring = false
            return impactVector
        } catch (e2: Throwable) {
            this.measuring = false
            throw e2
        }
    }

    fun dispose() {
        // While remeasure runs, nothing is cleared, the cache included.
        if (!this.measuring) {
            this.measurer.cache.clear()
            val tracker = this.observer.hitPathTracker
            val children = tracker.children
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                // The do-while is entered only after size has been checked to be above zero; every
                // child is cancelled before the list is cleared.
                do {
                    (content[i] as PathNode).cancel()
                } while (++i < size)
            }
            tracker.children.clear()
        }
    }
}
