package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app-wide scope for background work on the IO dispatcher. A failing job doesn't cancel the
 * others (supervisor job).
 */
object IoScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /** This scope, for callers that reach it as a property. */
    @JvmStatic
    val scope: CoroutineScope
        get() = this

    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
}
