/*
 * Continuation for suspended collect calls: on resume it saves the result, sets the label's sign
 * bit and calls collect again.
 */
package unnamed;

public final class CollectContinuation38 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final FlowOperator2 flow;

    public CollectContinuation38(FlowOperator2 flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument and this object, which carries the stored result and label, re-enter
        // collect.
        return flow.collect(null, this);
    }
}
