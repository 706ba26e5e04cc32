/*
 * Holds a value that is either given directly or computed by a callable on the background
 * executor. Only the computed form creates a latch, which reaches zero once the call returns or
 * throws.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

class AsyncValue<T> {
    var value: T? = null
    var latch: CountDownLatch? = null

    constructor(value: T) {
        this.value = value
    }

    constructor(callable: Callable<T>) {
        latch = CountDownLatch(1)

        AppExecutors.background().execute(FutureTask {
            try {
                value = callable.call()
            } finally {
                latch!!.countDown()
            }
        })
    }
}
