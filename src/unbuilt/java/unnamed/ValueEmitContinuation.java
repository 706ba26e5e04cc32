/*
 * Resume state for FlowEmitter.emit: invokeSuspend saves the result in value, sets the top bit of
 * state while keeping its lower bits, and calls emit again with itself.
 */
package unnamed;

public final class ValueEmitContinuation extends ContinuationImpl {
    public final FlowEmitter collector;
    public Object value;
    public int state;

    public ValueEmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
