package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Implementations expose the coroutine context under which their work runs: a coroutine scope (the
 * debug page's view model launches in it).
 */
public interface CoroutineContextProvider extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext getCoroutineContext();
}
