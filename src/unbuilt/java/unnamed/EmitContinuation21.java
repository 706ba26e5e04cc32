/*
 * A coroutine continuation that, when resumed, saves the result and calls emit again on the held
 * collector.
 */
package unnamed;

public final class EmitContinuation21 extends ContinuationImpl {
    public final FlowCollector2 emitter;
    public int label;
    public Object result;

    public EmitContinuation21(FlowCollector2 flowCollector2, Continuation2 continuation2) {
        super(continuation2);
        this.emitter = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, and its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
