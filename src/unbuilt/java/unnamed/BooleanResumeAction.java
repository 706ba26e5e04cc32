/*
 * Wraps a continuation in a no-argument function that resumes it with a boolean: kind 0 resumes
 * with TRUE, every other kind with FALSE, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanResumeAction implements Function0 {
    public final byte kind;
    public final ContinuationHolder continuation;

    public BooleanResumeAction(ContinuationHolder continuation, byte b) {
        this.kind = b;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        ContinuationHolder continuation = this.continuation;
        switch (b) {
            case 0:
                continuation.resumeWith(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                continuation.resumeWith(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
