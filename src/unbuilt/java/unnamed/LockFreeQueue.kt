/*
 * Holds a closable queue as a chain of segments, each created with capacity 8, with the current
 * segment kept in an atomic reference. Every operation works on the current segment and retries.
 * When the segment cannot serve the call, the operation tries to advance the reference to the next
 * segment.
 */
package unnamed

import kotlinx.atomicfu.atomic

class LockFreeQueue<E : Any> {
    private val _cur = atomic(QueueSegment<E>(8))

    fun add(element: E): Boolean {
        while (true) {
            val currentSegment = _cur.value
            val result = currentSegment.add(element)
            when (result) {
                // the current segment is full or frozen: move on to the next one
                1 -> {
                    // If compareAndSet fails, another thread has already advanced the reference,
                    // so the loop just retries on whatever segment is current.
                    _cur.compareAndSet(currentSegment, currentSegment.nextSegment())
                    continue
                }
                0 -> return true
                2 -> return false
            }
        }
    }

    fun close() {
        while (true) {
            val currentSegment = _cur.value
            if (currentSegment.close()) break
            _cur.compareAndSet(currentSegment, currentSegment.nextSegment())
        }
    }

    fun isClosed(): Boolean = _cur.value.isClosed()

    fun removeFirst(): E? {
        while (true) {
            val currentSegment = _cur.value
            val item = currentSegment.removeFirstOrNull()
            // Only the EMPTY sentinel moves the loop on; any other result, null included, is
            // returned.
            if (item !== QueueSegment.EMPTY) {
                @Suppress("UNCHECKED_CAST")
                return item as E?
            }
            _cur.compareAndSet(currentSegment, currentSegment.nextSegment())
        }
    }
}
