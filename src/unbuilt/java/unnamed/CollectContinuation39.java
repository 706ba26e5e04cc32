/*
 * Resumption state for OperatorFlow.collect: keeps the value it is resumed with, sets the sign bit
 * of label, then calls collect again with null and itself.
 */
package unnamed;

public final class CollectContinuation39 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final OperatorFlow flow;

    public CollectContinuation39(OperatorFlow operatorFlow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
