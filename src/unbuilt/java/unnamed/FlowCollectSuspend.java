/*
 * Resumes a suspended collect call on a StateHolder: invokeSuspend stores the value it is resumed
 * with, flags label, then calls collect again with this frame as continuation.
 */
package unnamed;

public final class FlowCollectSuspend extends ContinuationFrame {
    public final StateHolder source;
    public int label;
    public Object result;

    public FlowCollectSuspend(StateHolder source, ResumableContinuation6 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
