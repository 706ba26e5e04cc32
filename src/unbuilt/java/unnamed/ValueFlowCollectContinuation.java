/*
 * Resume frame for FlowOperator2.collect: invokeSuspend saves the result, sets label's top bit and
 * calls collect on the stored flow with itself.
 */
package unnamed;

public final class ValueFlowCollectContinuation extends ContinuationImpl2 {
    public ValueFlowCollectContinuation(FlowOperator2 $flow, Continuation2 $completion) {
        super($completion);
        this.flow = $flow;
    }

    public Object result;
    public int label;
    public final FlowOperator2 flow;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
