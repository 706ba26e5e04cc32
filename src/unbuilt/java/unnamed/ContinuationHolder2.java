/*
 * Holds a continuation and a callback for cancellation; resumeWithException resumes the
 * continuation with a failure result built from the throwable, and dispose clears both references.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationHolder2 extends CancellationCallback {

    public ContinuationHolder continuation;

    public Function1 callback;

    @Override
    public final void dispose() {
        this.callback = null;
        this.continuation = null;
    }

    @Override
    public final void resumeWithException(Throwable th) {
        ContinuationHolder continuationHolder = this.continuation;
        // After dispose the continuation is null, so a later exception is ignored.
        if (continuationHolder != null) {
            OutcomeCompanion companion = Outcome.b;
            continuationHolder.resumeWith(VerificationResult.a(th));
        }
    }
}
