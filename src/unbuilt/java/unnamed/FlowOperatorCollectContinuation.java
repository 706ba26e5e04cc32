/*
 * Saves the suspended state of FlowOperator.collect. On resumption it re-enters collect with
 * itself, so collection continues where it paused.
 */
package unnamed;

public final class FlowOperatorCollectContinuation extends ContinuationImpl {
    public final FlowOperator flow;
    public Object result;
    public int label;

    public FlowOperatorCollectContinuation(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.flow = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
