/*
 * Runs one coroutine block at a time in its own scope and acts as that scope's exception handler.
 * restartJob cancels any running job and launches the block afresh, while stopJob and cancelJob
 * stop the current job and drop the reference. Failures are reported, then passed on to the
 * handler of the context given to the constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class RestartableJobScope implements DisposableLifecycle, ExceptionHandler {
    public final Function2 block;
    public final CoroutineContext context;
    public Job3 job;
    public final CoroutineScope2 scope;

    public RestartableJobScope(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
        // The scope's context contains this object under the exception-handler key returned by
        // getKey, so failures in launched jobs reach handleException.
        this.scope = CoroutineScopes.create(context.plus(this));
    }

    @Override // unnamed.DisposableLifecycle
    public final void cancelJob() {
        CancellableJob job = this.job;
        if (job != null) {
            job.stop(new StopCause());
        }
        this.job = null;
    }

    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    public final CoroutineContext.Key getKey() {
        return CoroutineExceptionHandlerKey.KEY;
    }

    @Override // unnamed.DisposableLifecycle
    public final void restartJob() {
        CancellableJob job = this.job;
        if (job != null) {
            job.cancel(StringUtils.cancellationException("Old job was still running!", null));
        }
        this.job = CoroutineBuildersKt.launch(this.scope, null, null, this.block, 3);
    }

    @Override // unnamed.ExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) throws Throwable {
        // The reporter comes from the failing coroutine's context, so a failure is reported only
        // when that context carries one.
        ErrorReporterKeyHolder errorReporter = (ErrorReporterKeyHolder) coroutineContext.get(ErrorReporterKeyHolder.KEY);
        if (errorReporter != null) {
            ErrorReporting.report(new DispatchAction2(errorReporter, this, (byte) 4), exception);
        }
        // The lookup uses the constructor's context, not the scope's, which holds this object
        // under the same key; asking the scope would find this handler again and recurse. With no
        // outer handler the exception is rethrown.
        Object obj = this.context.get(CoroutineExceptionHandlerKey.KEY);
        if (obj == null) {
            throw exception;
        }
        ((ExceptionHandler) obj).handleException(coroutineContext, exception);
    }

    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override // unnamed.DisposableLifecycle
    public final void stopJob() {
        CancellableJob job = this.job;
        if (job != null) {
            job.stop(new StopCause());
        }
        this.job = null;
    }
}
