package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Makes the context of the app-wide scope: a supervisor job on the default dispatcher, so one
 * failed child does not cancel the others.
 */
object CoroutineContextFactory {
    fun create(): CoroutineContext = SupervisorJob() + Dispatchers.Default
}
