/*
 * Resumes a suspended FlowCollector4.emit call: it stores the delivered result, sets the sign bit
 * of label so emit treats this object as a resumption, and calls emit again with itself.
 */
package unnamed;

public final class CollectContinuation49 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector4 this$0;

    public CollectContinuation49(FlowCollector4 flowCollector4, ResumableContinuation6 continuation) {
        super(continuation);
        this.this$0 = flowCollector4;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
