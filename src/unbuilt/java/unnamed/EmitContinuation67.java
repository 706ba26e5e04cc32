/*
 * Suspended frame for FlowEmitter2.emit. Resuming it calls emit again with this frame holding the
 * result.
 */
package unnamed;

public final class EmitContinuation67 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter2 emitter;

    public EmitContinuation67(FlowEmitter2 flowEmitter2, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.emitter = flowEmitter2;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry, and emit receives a null value plus this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
