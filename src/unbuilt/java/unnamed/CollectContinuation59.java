/*
 * Holds the state of a suspended flow.collect call. invokeSuspend saves the resumed value, sets
 * the sign bit of label and calls collect again with this object.
 */
package unnamed;

public final class CollectContinuation59 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource flow;

    public CollectContinuation59(final FlowSource flow, final ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
