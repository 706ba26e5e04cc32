/*
 * Coroutine dispatcher that sends each task to the shared scheduler with the second argument set;
 * the yield variant differs only by setting the third argument as well.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcherBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // unnamed.CoroutineDispatcherBase
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerHolder.instance.scheduler.dispatch(runnable, true, false);
    }

    @Override // unnamed.CoroutineDispatcherBase
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerHolder.instance.scheduler.dispatch(runnable, true, true);
    }

    @Override // unnamed.CoroutineDispatcherBase
    public final CoroutineDispatcherBase limitedParallelism(int i, String str) {
        // After the parallelism check, a limit at or above maxPoolSize is not reduced. With a name
        // it wraps this dispatcher in a LimitedDispatcher, and without a name it returns this.
        // Smaller limits go to the base implementation.
        AppUtilsKt.checkParallelism(i);
        return i >= DispatcherLimits.maxPoolSize ? str != null ? new LimitedDispatcher(this, str) : this : super.limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
