/*
 * Queue backed by a chain of cores starting at capacity 8. Each operation retries on the current
 * core and swings the atomic reference to that core's successor whenever the core cannot serve the
 * call.
 */
package unnamed

import kotlinx.atomicfu.atomic

open class ConcurrentQueue<E : Any>(singleConsumer: Boolean) {
    private val _cur = atomic(QueueCore<E>(8, singleConsumer))

    fun offer(element: E): Boolean {
        while (true) {
            val cur = _cur.value
            when (cur.tryAdd(element)) {
                0 -> return true
                // Code 1 moves to the successor core and retries, and code 2 rejects the element.
                // A lost CAS means another thread already advanced.
                1 -> _cur.compareAndSet(cur, cur.successor())
                2 -> return false
            }
        }
    }

    fun close() {
        while (true) {
            val cur = _cur.value
            // False means this core must be replaced, so retry on its successor.
            if (cur.markClosed()) return
            _cur.compareAndSet(cur, cur.successor())
        }
    }

    fun size(): Int {
        // The state keeps the head index in its low 30 bits and the tail index in the next 30 bits
        val state = _cur.value.state.value
        // Example: tail 9, head 5 gives 4. After wrap, tail 2 and head 0x3ffffffe give 4 once
        // masked to 30 bits.
        return ((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt() and 0x3fffffff
    }

    fun poll(): E? {
        while (true) {
            val cur = _cur.value
            val result = cur.takeFirst()
            // FROZEN means this core no longer serves takes, so advance and loop.
            if (result !== QueueCore.FROZEN) {
                @Suppress("UNCHECKED_CAST")
                return result as E?
            }
            _cur.compareAndSet(cur, cur.successor())
        }
    }
}
