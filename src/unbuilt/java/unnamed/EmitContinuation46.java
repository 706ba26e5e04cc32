/*
 * Continuation for a suspended FlowCollector2.emit call: on resume it stores the result, sets the
 * sign bit of state and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation46 extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector2 collector;

    public EmitContinuation46(FlowCollector2 collector, ResumableContinuation6 resumableContinuation6) {
        this.collector = collector;
        super(resumableContinuation6);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
