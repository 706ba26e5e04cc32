/*
 * Holds the suspension state of FlowEmitter.emit. On resumption it records the result, sets the
 * sign bit of label to mark the call as resumed, and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation53 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter this$0;

    public EmitContinuation53(FlowEmitter flowEmitter, ResumableContinuation6 resumableContinuation6Q) {
        super(resumableContinuation6Q);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
