/*
 * Holds the suspended state of a FlowCollectorAdapter.emit call. On resume it records the result,
 * sets label's sign bit and re-enters emit with a null value and itself.
 */
package unnamed;

public final class FlowEmitContinuation10 extends ContinuationImpl2 {
    public final FlowCollectorAdapter flow;
    public int label;
    public Object result;
    public FlowCollector6 collector;

    public FlowEmitContinuation10(FlowCollectorAdapter flowCollectorAdapter, Continuation2 continuation2) {
        super(continuation2);
        this.flow = flowCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
