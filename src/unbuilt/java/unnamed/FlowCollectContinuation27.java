/*
 * Suspension frame for collecting the held yu5 flow: on resume it saves the value, sets the sign
 * bit of label, and calls collect on that same flow with null and itself.
 */
package unnamed;

public final class FlowCollectContinuation27 extends ContinuationImpl {
    public Object result;
    public int label;

    public final yu5 flow;

    public FlowCollectContinuation27(yu5 flow, ResumableContinuation6 resumableContinuation) {
        super(resumableContinuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
