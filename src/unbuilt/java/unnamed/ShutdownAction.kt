/*
 * Completion callback that, while holding the processor's lock, sets the processor's failure and
 * then moves its state to ShutDown.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Marks [actionProcessor] as shut down and records [cause] as its failure.
 */
internal class ShutdownAction(val actionProcessor: ActionProcessor,
                              val cause: Throwable?
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        synchronized(actionProcessor.lock) {
            // update failure
            actionProcessor._failure = cause?.apply {
                throwable?.let {
                    // A non-cancellation throwable is attached to cause as suppressed.
                    if (it !is CancellationException) {
                        ThrowableSupport.addSuppressed(this, it)
                    }
                }
            }
            actionProcessor.state.value = ActionProcessor.State.ShutDown
        }
    }
}
