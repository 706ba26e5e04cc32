/*
 * Coroutine state for FlowCollector2.emit: stores the resumed result, flags the label as resumed,
 * then re-enters emit with itself as the continuation so emit resumes from the saved label.
 */
package unnamed;

public final class SuspendEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 this$0;

    public SuspendEmitContinuation2(FlowCollector2 flowCollector2, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.this$0 = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
