/*
 * Holds the resume state for a suspended OperatorFlow.collect call. On resumption it stores the
 * result, sets the top bit of label, and calls collect again with a null collector and itself as
 * continuation.
 */
package unnamed;

public final class CollectContinuation56 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OperatorFlow flow;

    public CollectContinuation56(OperatorFlow operatorFlow, ResumableContinuation6 continuation) {
        super(continuation);
        this.flow = operatorFlow;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
