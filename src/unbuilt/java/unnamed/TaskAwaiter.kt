/*
 * Suspends until a Play services Task finishes, returning its result or throwing its exception. A
 * task that is already complete is resolved at once, with its exception checked before
 * cancellation.
 */
package unnamed

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> awaitTask(task: Task<T>): T {
    if (task.isComplete) {
        val e = task.exception
        if (e != null) {
            throw e
        } else if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        } else {
            @Suppress("UNCHECKED_CAST")
            return task.result as T
        }
    }

    // Only reached for unfinished tasks; the completion listener runs on DirectExecutor.
    @Suppress("UNCHECKED_CAST")
    return suspendCancellableCoroutine<Any?> { continuation ->
        (task as Task<Any?>).addOnCompleteListener(DirectExecutor, TaskContinuation<Any?>(continuation))
    } as T
}
