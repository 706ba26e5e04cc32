/*
 * A Runnable that holds worker.f's monitor while it works. If worker.i is true, it calls
 * worker.v.k with a retry result; otherwise it hands innerFuture to worker.v.m.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture

class ConstraintFutureForwarder(
    private val worker: ConstraintTrackingWorker,
    private val innerFuture: ListenableFuture<ListenableWorker.Result>
) : Runnable {
    override fun run() {
        synchronized(worker.f) {
            if (worker.i) {
                worker.v.k(ListenableWorker.Result.retry())
            } else {
                worker.v.m(innerFuture)
            }
        }
    }
}
