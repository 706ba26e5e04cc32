/*
 * A coroutine continuation for LimitCollector.emit, which stores the resume result and re-enters
 * emit with itself.
 */
package unnamed;

public final class EmitContinuation32 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LimitCollector this$0;

    public EmitContinuation32(LimitCollector collector, ResumableContinuation6 zk) {
        this.this$0 = collector;
        super(zk);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that it is resuming this frame, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
