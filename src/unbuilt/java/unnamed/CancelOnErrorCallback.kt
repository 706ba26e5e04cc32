/*
 * Cancels the job with a CancellationException carrying the error's message when given a non-null
 * error; null does nothing.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancelOnErrorCallback(val job: CoroutineJob) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        e?.let {
            val cause = CancellationException(it.message)
            job.cancel(cause)
        }
    }
}
