/*
 * Resumption frame for FlowCollector6.emit: invokeSuspend saves the result, sets label's top bit
 * and re-calls emit with a null value and this frame.
 */
package unnamed;

public final class FlowCollectorContinuation extends bl3 {
    public Object result;
    public int label;
    public final FlowCollector6 collector;

    public FlowCollectorContinuation(FlowCollector6 collector, zk3 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
