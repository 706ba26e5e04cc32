/*
 * Pairs a CountDownLatch with a subscriber that starts null and can be reassigned. Equality and
 * the hash both include the subscriber, so assigning it changes the hash of an instance already
 * stored in a hash-based collection.
 */
package unnamed

import java.util.concurrent.CountDownLatch

class LatchDependency(@JvmField val latch: CountDownLatch) {
    @JvmField
    var subscriber: DependencySubscriber? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LatchDependency) {
            return false
        }
        return latch == other.latch && subscriber == other.subscriber
    }

    override fun hashCode(): Int {
        val result = latch.hashCode() * 31
        val current = subscriber
        return result + (current?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Dependency(latch=$latch, subscriber=$subscriber)"
    }
}
