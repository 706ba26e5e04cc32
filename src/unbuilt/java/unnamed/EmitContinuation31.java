/*
 * Continuation that re-enters FlowCollectorAdapter.emit when resumed: invokeSuspend keeps the
 * resumed value in result, sets the sign bit of resultState, then calls emit with a null first
 * argument and itself.
 */
package unnamed;

public final class EmitContinuation31 extends ContinuationImpl2 {
    public Object result;
    public int resultState;
    public final FlowCollectorAdapter collector;

    public EmitContinuation31(FlowCollectorAdapter flowCollectorAdapter, Continuation2 continuation) {
        super(continuation);
        this.collector = flowCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
