/*
 * When run, cancels the worker's job only if its future is already cancelled.
 */
package unnamed

import androidx.work.CoroutineWorker

class CancelWatcher(private val worker: CoroutineWorker) : Runnable {
    override fun run() {
        if (worker.future.isCancelled) {
            worker.job.cancel(null)
        }
    }
}
