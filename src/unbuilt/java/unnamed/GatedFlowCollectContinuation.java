/*
 * Holds the suspended state of GatedFlow.collect. invokeSuspend stores the resumed result, sets
 * label's top bit and re-enters collect with a null collector and this continuation.
 */
package unnamed;

public final class GatedFlowCollectContinuation extends bl3 {
    public Object result;
    public int label;
    public final GatedFlow flow;

    public GatedFlowCollectContinuation(GatedFlow flow, zk3 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
