/*
 * Continuation frame for SessionHandler.process. On resume it stores the incoming result and calls
 * process again with itself, so the suspended call continues from this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation4 extends ContinuationImpl {
    public final SessionHandler owner;
    public int label;
    public Object result;

    public DelegatingContinuation4(SessionHandler sessionHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this frame as resumed; the low bits that process uses
        // stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
