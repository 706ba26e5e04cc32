/*
 * Resumption state for FlowCollector4.emit: stores the resumed value, sets the sign bit of label,
 * and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation48 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowCollector4 flow;

    public EmitContinuation48(FlowCollector4 flowCollector4, Continuation2 continuation2) {
        super(continuation2);
        this.flow = flowCollector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
