/*
 * Suspension state for FlowCollector2.emit. invokeSuspend stores the value it resumes with, sets
 * label's sign bit as a resume marker and calls emit again with itself, so the suspended call can
 * pick up where it stopped.
 */
package unnamed;

public final class EmitContinuation44 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 this$0;

    public EmitContinuation44(FlowCollector2 flowCollector2, ResumableContinuation6 resumableContinuation62) {
        super(resumableContinuation62);
        this.this$0 = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
