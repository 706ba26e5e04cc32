/*
 * Holds the resume state for StateHolder.collect. On resume it stores the result, sets the label's
 * sign bit and calls collect again with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final StateHolder this$0;

    public FlowCollectContinuation(StateHolder stateHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = stateHolder;
    }

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
