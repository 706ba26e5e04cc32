/*
 * Resume frame for CollectableFlow.collect: invokeSuspend saves the result, flags label's top bit
 * and re-calls collect on the stored flow with itself.
 */
package unnamed;

public final class FlowCollectContinuation8 extends ContinuationImpl2 {
    public FlowCollectContinuation8(CollectableFlow $flow, Continuation2 $completion) {
        super($completion);
        this.flow = $flow;
    }

    public Object result;
    public int label;
    public final CollectableFlow flow;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
