/*
 * Continuation for a suspended emit on the flow: on resume it stores the result, sets the top bit
 * of label, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation25 extends ContinuationImpl {

    public final FlowEmitter flow;
    public Object result;
    public int label;
    public Object value;

    public EmitContinuation25(FlowEmitter flow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
