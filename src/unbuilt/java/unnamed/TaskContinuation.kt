/*
 * Resumes a cancellable continuation when a Play services Task completes, either with its result,
 * by cancelling it, or with its exception.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TaskContinuation<TResult>(
    val continuation: CancellableContinuation<Any?>
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // An exception is checked before the cancelled flag.
        task.exception?.let { e -> this@TaskContinuation.continuation.resumeWithException(e) }
            ?: if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resume(task.result)
            }
    }
}
