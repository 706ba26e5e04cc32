package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineScopeHolder {
    /**
     * Only a context is exposed. No scope or cancellation is managed by this interface.
     */
    val coroutineContext: CoroutineContext
}
