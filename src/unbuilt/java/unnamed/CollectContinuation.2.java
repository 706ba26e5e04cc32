/*
 * Continuation for a suspended flow collect: on resume it stores the result, flags label with its
 * sign bit and re-enters flow.collect, passing itself and a null collector.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectingFlow flow;

    public CollectContinuation(CollectingFlow flow, ResumableContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
