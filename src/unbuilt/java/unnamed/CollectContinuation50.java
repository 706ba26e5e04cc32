/*
 * Holds the suspended state of a flow collect call. invokeSuspend stores the resumed value, then
 * re-enters flow.collect with itself so that collect can resume from its saved label.
 */
package unnamed;

public final class CollectContinuation50 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow4 flow;

    public CollectContinuation50(Flow4 flow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
