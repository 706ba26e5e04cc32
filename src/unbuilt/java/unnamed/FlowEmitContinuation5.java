/*
 * Resume state for FlowCollector2.emit: on resume it keeps the result in value, sets the top bit
 * of state, and re-enters emit with itself.
 */
package unnamed;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public final FlowCollector2 collector;
    public Object value;
    public int state;

    public FlowEmitContinuation5(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
