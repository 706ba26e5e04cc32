/*
 * Implements a coroutine Job that can never be cancelled or completed. Every state query reports
 * it as active and unfinished, and cancel is ignored. Child and completion registrations are not
 * stored and get back the no-op NonDisposableHandle. The two operations that would need an ending
 * throw instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
    /**
     * Shared instance whose coroutine context key is ConfigRequest.key.
     */
    public static final NonCancellableJob instance = new NonCancellableJob(ConfigRequest.key);

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(final CancellationException ex) {
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final Object awaitChildren(ResumableContinuation6 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle invokeOnCompletion(final boolean onCancelling, final boolean invokeImmediately, final Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final Sequence getChildren() {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(final Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }
}
