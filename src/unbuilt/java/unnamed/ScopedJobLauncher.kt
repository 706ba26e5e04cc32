package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Launches [task] in a scope built from the given context and keeps at most
 * one running job, cancelling it when the task is stopped or replaced.
 */
class ScopedJobLauncher(
    context: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit
) : LifecycleTask {

    private var job: Job? = null

    private val scope = CoroutineScope(context)

    override fun onStop() {
        // Clearing the reference keeps the next onStart from reporting this job as still running.
        job?.cancel(DefaultCancellation())
        job = null
    }

    override fun onPause() {
        job?.cancel(DefaultCancellation())
        job = null
    }

    override fun onStart() {
        val current = job
        if (current != null) {
            // A job still present here is cancelled before launching, so at most one runs.
            val e = CancellationExceptions.create("Old job was still running!", null)
            current.cancel(
                e
            )
        }
        job = scope.launch(block = task)
    }

}
