package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The process-wide scope for background work on the IO dispatcher. A SupervisorJob keeps one
 * failed job from cancelling the others.
 */
object IoScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    @JvmField
    val scope: CoroutineScope = this

    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
}
