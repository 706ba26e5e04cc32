/*
 * Parks the calling thread for non-negative nanoseconds; a result unparks the given thread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

private object ThreadParker : Callback<Thread> {
    override fun onResult(token: Thread) {
        LockSupport.unpark(token)
    }

    override fun onProgress(nanos: Long) {
        require(nanos >= 0)

        LockSupport.parkNanos(nanos)
    }
}
