/*
 * Resumption state for FlowTransform.emit: stores the resumed value, sets the sign bit of label,
 * and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuationB extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowTransform flow;

    public EmitContinuationB(FlowTransform flowTransform, Continuation2 continuation2) {
        super(continuation2);
        this.flow = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
