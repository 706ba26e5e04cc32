/*
 * Runnable that, when run, resumes the continuation with Unit immediately on the running thread,
 * without dispatching.
 */
package unnamed

class DispatchRunnable(
    private val target: kotlinx.coroutines.CancellableContinuation<Unit>,
    private val owner: kotlinx.coroutines.CoroutineDispatcher
) : Runnable {
    override fun run() {
        with(target) { owner.resumeUndispatched(Unit) }
    }
}
