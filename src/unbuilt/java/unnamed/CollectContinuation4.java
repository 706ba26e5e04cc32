/*
 * Resume frame for flow.collect: invokeSuspend stores the resumed value, sets label's top bit, and
 * calls collect again with null and this frame.
 */
package unnamed;

public final class CollectContinuation4 extends ContinuationFrame {
    public Object result;
    public int label;
    public final SuspendFlow flow;

    public CollectContinuation4(SuspendFlow suspendFlow, Continuation2 continuation) {
        super(continuation);
        this.flow = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
