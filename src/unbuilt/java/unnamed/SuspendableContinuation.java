/*
 * Continuation frame for Suspendable.resume that holds a state object, the last result and a
 * label. On resume it saves the result and calls the owner's resume with this frame.
 */
package unnamed;

public final class SuspendableContinuation extends SuspendFrame {
    public ContinuationState state;
    public Object result;
    public int label;
    public final Suspendable owner;

    public SuspendableContinuation(Suspendable suspendable, SuspendCallback completion) {
        super(completion);
        this.owner = suspendable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
