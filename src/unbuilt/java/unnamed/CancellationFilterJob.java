package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CancellationFilterJob extends JobSupport {
    public CancellationFilterJob(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean handlesException(Throwable e) {
        if (e instanceof SilentCancellationException) {
            return true;
        }
        return defaultHandles(e);
    }
}
