/*
 * Continuation for FlowCollector3.collect that, on resume, stores the result and re-enters collect
 * with itself.
 */
package unnamed;

public final class CollectContinuation30 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector3 this$0;

    public CollectContinuation30(FlowCollector3 flowCollector3, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.this$0 = flowCollector3;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit so collect sees a resume rather than a fresh call; the lower bits keep
        // the state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
