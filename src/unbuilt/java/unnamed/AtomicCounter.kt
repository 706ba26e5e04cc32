/*
 * Holds a thread-safe integer starting at the given value, zero by default.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class AtomicCounter(initial: Int = 0) {
    val counter = AtomicInteger(initial)
}
