/*
 * On resume it saves the result, flags label with its sign bit so FlowEmitter2.emit picks up this
 * continuation, and re-enters emit with a null value.
 */
package unnamed;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter2 this$0;

    public EmitStateContinuation(FlowEmitter2 flowEmitter2, ResumableContinuation6 continuation) {
        super(continuation);
        this.this$0 = flowEmitter2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
