/*
 * Holds the suspended state of a collect call on the flow: invokeSuspend stores the resumed value,
 * sets the top bit of label, and calls collect again with this frame.
 */
package unnamed;

public final class CollectContinuation17 extends CoroutineFrame {
    public final StateSetter flow;
    public int label;
    public Object result;

    public CollectContinuation17(StateSetter flow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
