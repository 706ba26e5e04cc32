/*
 * Suspension frame for SourceFlow.collect: it stores the resumed result in L$0, sets the top bit
 * of label, then re-enters collect with a null collector and itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SourceFlow this$0;

    public FlowCollectContinuation(SourceFlow flow, ResumableContinuation completion) {
        this.this$0 = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= 0x80000000;
        return this.this$0.collect(null, this);
    }
}
