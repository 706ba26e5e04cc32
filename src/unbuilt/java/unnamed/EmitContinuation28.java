/*
 * Resumption state for FlowTransformer.emit: invokeSuspend saves the result, sets the top bit of
 * label, and calls emit again with a null value and itself as continuation.
 */
package unnamed;

public final class EmitContinuation28 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer owner;

    public EmitContinuation28(FlowTransformer flowTransformer, ResumableContinuation6 continuation) {
        super(continuation);
        this.owner = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
