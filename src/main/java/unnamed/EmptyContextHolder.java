/*
 * A singleton coroutine scope whose context is the empty coroutine context, so coroutines started
 * in it get no dispatcher, job or other element from the scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextHolder implements CoroutineScope {
    public static final EmptyContextHolder INSTANCE = new EmptyContextHolder();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
