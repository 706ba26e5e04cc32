/*
 * Completion handler that forwards a finished deferred's outcome to a future completer:
 * cancellation cancels it, and any other throwable fails it.
 */
package unnamed

import java.util.concurrent.CancellationException

class ContinuationCompletion(val completer: FutureAdapter.Completer<Any>, val deferred: DeferredResult<Any>) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        val e = cause
        if (e != null) {
            if (e is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(e)
            }
        } else {
            // A null cause means normal completion, so getCompleted has a value to read here.
            completer.set(deferred.getCompleted())
        }
    }
}
