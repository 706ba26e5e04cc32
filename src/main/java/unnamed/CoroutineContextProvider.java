/*
 * Declares one accessor that hands callers a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
    CoroutineContext getCoroutineContext();
}
