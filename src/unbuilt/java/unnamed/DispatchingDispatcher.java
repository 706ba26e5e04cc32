/*
 * Singleton dispatcher subclass whose isDispatchNeeded null-checks the given context and the
 * shared dispatcher field, then returns true for every context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatchingDispatcher extends CoroutineDispatcherBase {
    public static final DispatchingDispatcher instance = new DispatchingDispatcher();
    public static final IoDispatcher dispatcher = DefaultDispatchers.INSTANCE;

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        dispatcher.getClass();
        return !false;
    }
}
