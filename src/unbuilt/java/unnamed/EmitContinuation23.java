/*
 * Resume state for SharedFlowCollector.emit: invokeSuspend records the result, sets the top bit of
 * state without touching its lower bits, and calls emit again passing itself.
 */
package unnamed;

public final class EmitContinuation23 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SharedFlowCollector collector;

    public EmitContinuation23(SharedFlowCollector sharedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
