/*
 * Because delegate is a var, swapping it sends every later call to the new timeout. Methods
 * returning a Timeout hand back whatever the delegate returns, which need not be this wrapper, so
 * chained calls go on from that object.
 */
package unnamed

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * A [Timeout] that forwards every call to [delegate].
 */
open class ForwardingTimeout(var delegate: Timeout) : Timeout() {
    override fun c(): Long {
        return delegate.c()
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        return delegate.deadlineNanoTime(deadlineNanoTime)
    }

    override fun hasDeadline(): Boolean {
        return delegate.hasDeadline()
    }

    @Throws(InterruptedIOException::class)
    override fun throwIfReached() {
        delegate.throwIfReached()
    }

    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return delegate.timeout(timeout, unit)
    }

    override fun h(): Long {
        return delegate.h()
    }

    override fun a(): Timeout {
        return delegate.a()
    }

    override fun b(): Timeout {
        return delegate.b()
    }
}
