/*
 * Suspension frame for FlowOwner.resume: it keeps the resumed result in L$0 and sets the top bit
 * of label on each resumption, then calls resume again with a null first argument and itself.
 */
package unnamed;

public final class FlowOwnerContinuation extends ContinuationImpl {
    public FlowCollectorParams L$1;
    public Object L$0;
    public int label;
    public final FlowOwner this$0;

    public FlowOwnerContinuation(FlowOwner flowOwner, ResumableContinuation completion) {
        this.this$0 = flowOwner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= 0x80000000;
        return this.this$0.resume(null, this);
    }
}
