/*
 * Holds the suspended state of CombinedFlow.collect. invokeSuspend stores the result, flags the
 * label's sign bit and calls collect again with this continuation.
 */
package unnamed;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CombinedFlow flow;

    public FlowCollectContinuation4(CombinedFlow flow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
