/*
 * Continuation for a suspended SharedFlowCollector.emit: on resume it keeps the result, sets the
 * sign bit of label to mark the re-entry, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation61 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedFlowCollector this$0;

    public EmitContinuation61(SharedFlowCollector sharedFlowCollector, ResumableContinuation6 continuation) {
        super(continuation);
        this.this$0 = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
