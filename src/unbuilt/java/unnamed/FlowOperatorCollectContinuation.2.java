/*
 * Resumes a suspended CollectingFlowOperator.collect call: invokeSuspend stores the resumed value
 * in result, sets label's sign bit and re-enters collect with a null first argument and this
 * continuation.
 */
package unnamed;

public final class FlowOperatorCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectingFlowOperator operator;

    public FlowOperatorCollectContinuation(CollectingFlowOperator operator, CoroutineContinuation continuation) {
        super(continuation);
        this.operator = operator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.operator.collect(null, this);
    }
}
