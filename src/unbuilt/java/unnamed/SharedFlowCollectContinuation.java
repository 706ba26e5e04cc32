/*
 * Continuation for a suspended collect call on a Collectable: when resumed, it stores the result
 * and calls collect again with itself.
 */
package unnamed;

public final class SharedFlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Collectable flow;

    public SharedFlowCollectContinuation(Collectable flow, ResumableContinuation6 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and leaves the lower state bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
