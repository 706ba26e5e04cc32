/*
 * Bridges a ListenableFuture into a suspending call. A future that is already done is read at
 * once; otherwise a cancellable continuation is resumed by a listener on the direct executor, and
 * cancellation is passed on to a handler holding timeToDie and the future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperUtils {
    public static final String TAG = Logs.tag("WorkerWrapper");

    public static final Object awaitFuture(final ListenableFuture future, final Publisher timeToDie, Continuation continuation) {
        try {
            try {
                // The fast path runs only for a finished future and never suspends.
                if (future.isDone()) {
                    boolean interrupted = false;
                    while (true) {
                        Object value;
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            // An interrupt does not end the wait; get is retried, and the thread's
                            // interrupt flag is restored afterwards, whether a value is returned
                            // or an error is thrown.
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return value;
                    }
                }
            } catch (ExecutionException e) {
                // The future's own failure is unwrapped, so callers see the cause rather than the
                // ExecutionException.
                throw e.getCause();
            }
            // Reached only when the future was not done at the isDone check.
            ContinuationHolder cancellable = new ContinuationHolder(1, IntrinsicsKt.b(continuation));
            cancellable.initCancellability();
            // The listener is registered before the cancellation handler.
            future.a(new FutureListener(future, cancellable), DirectExecutor.INSTANCE);
            cancellable.invokeOnCancellation(new CancelHandler(timeToDie, future, (byte) 10));
            Object result = cancellable.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler's flow analysis, so
            // checked exceptions leave this method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
