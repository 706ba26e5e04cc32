/*
 * Holds an atomically swappable pending request, which pairs a Compose MutatePriority with its
 * Job, next to a coroutine Mutex.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

class ResultHolder {
    val state = AtomicReference<PendingRequest?>(null)
    val mutex = Mutex()

    class PendingRequest(
        val request: androidx.compose.foundation.MutatePriority,
        val response: Job
    )
}
