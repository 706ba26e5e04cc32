/*
 * Completion handler node that attaches to a Job and can detach itself. In a loop, dispose reads
 * the job's state, which may be this lone node, a state holding a node list, or something else.
 * Using Unsafe compare-and-swap, it either replaces a lone node with EMPTY_ACTIVE or marks the
 * node removed within the list.
 */
package unnamed

abstract class JobNode : LinkedNode(), DisposableHandle, IncompleteState {
    /**
     * Must be assigned before dispose or toString is called, since both read it.
     */
    lateinit var job: Job
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null
    override fun dispose() {
        val currentJob = job
        while (true) {
            val state = currentJob.state
            if (state !is JobNode) {
                // the job keeps its nodes in a list: unlink this node from it
                if (state is IncompleteState && state.list != null) {
                    while (true) {
                        val nextNode = next
                        if (nextNode is RemovedMarker) {
                            return
                        }
                        if (nextNode === this) {
                            return
                        }
                        nextNode as LinkedNode
                        val unsafe = UnsafeAccess.unsafe
                        // The successor's marker is cached on that node and created only once;
                        // swapping it into this node's next link marks this node removed, and
                        // correctPrev then repairs the backward links.
                        var removed = unsafe.getObjectVolatile(nextNode, LinkedNode.REMOVED_REF_OFFSET) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(nextNode)
                            unsafe.putObjectVolatile(nextNode, LinkedNode.REMOVED_REF_OFFSET, removed)
                        }
                        // A failed swap is retried while next is unchanged; otherwise the outer
                        // loop reads next again.
                        do {
                            if (UnsafeAccess.unsafe.compareAndSwapObject(this, LinkedNode.NEXT_OFFSET, nextNode, removed)) {
                                nextNode.correctPrev()
                                return
                            }
                        } while (UnsafeAccess.unsafe.getObjectVolatile(this, LinkedNode.NEXT_OFFSET) === nextNode)
                    }
                }
                return
            }
            // The state is some other lone node, so nothing changes.
            if (state !== this) {
                return
            }
            // this node is the job's whole state: replace it with the empty state
            do {
                if (UnsafeAccess.unsafe.compareAndSwapObject(currentJob, Job.STATE_OFFSET, state, EMPTY_ACTIVE)) {
                    return
                }
            } while (UnsafeAccess.unsafe.getObjectVolatile(currentJob, Job.STATE_OFFSET) === state)
        }
    }

    open val onCancelling: Boolean get() = true

    abstract fun onCompletion(cause: Throwable?)
    override fun toString() = "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
