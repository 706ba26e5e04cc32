/*
 * Base for doubly linked nodes whose links change lock-free through atomic field updaters.
 * Subclasses decide when a node counts as removed; remove splices such a node out by joining its
 * nearest live neighbours, and retries when they change concurrently.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LinkedListNode<N : LinkedListNode<N>>(cr: N?) {
    @kotlin.jvm.Volatile
    private var `_next$volatile`: Any? = null

    @kotlin.jvm.Volatile
    private var `_prev$volatile`: Any? = cr

    abstract fun isRemoved(): Boolean

    fun getNext(): N? {
        val next = nextUpdater[this]
        // The CLOSED marker reads as null, the same as the end of the list.
        if (next === SegmentUtils.CLOSED) return null
        @Suppress("UNCHECKED_CAST")
        return next as N?
    }

    fun clearPrev() {
        prevUpdater.set(this, null)
    }

    fun remove() {
        // A node with no successor, including a closed one, stays linked, so the last node is
        // never unlinked.
        if (getNext() == null) return
        outer@ while (true) {
            // Closest predecessor that is not removed
            var prev = prevUpdater[this] as LinkedListNode<*>?
            while (prev != null && prev.isRemoved()) {
                prev = prevUpdater[prev] as LinkedListNode<*>?
            }
            // Closest successor that is not removed, or the last node
            var next = getNext()!!
            while (next.isRemoved()) {
                // Stops at the last node even if it is removed, because that node is never
                // skipped.
                next = next.getNext() ?: break
            }
            while (true) {
                val current = prevUpdater[next]
                // A prev link that was already cleared stays null instead of being pointed back at
                // the predecessor.
                val newPrev = if (current == null) null else prev
                do {
                    if (prevUpdater.compareAndSet(next, current, newPrev)) {
                        if (prev != null) {
                            // The forward link is written plainly after the CAS; the recheck below
                            // catches a remover racing in between.
                            nextUpdater.set(prev, next)
                        }
                        // Retry if a neighbour was removed meanwhile
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue@outer
                        }
                        return
                    }
                } while (prevUpdater[next] === current)
            }
        }
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LinkedListNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                LinkedListNode::class.java, Any::class.java, "_next\$volatile"
            )

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LinkedListNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                LinkedListNode::class.java, Any::class.java, "_prev\$volatile"
            )
    }
}
