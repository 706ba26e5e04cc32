/*
 * Continuation for SourceFlow.collect: invokeSuspend records the resumed value, sets the sign bit
 * of label, and re-enters collect with a null argument and this object.
 */
package unnamed;

public final class FlowCollectContinuationC extends bl3 {
    public Object result;
    public int label;
    public final SourceFlow this$0;

    public FlowCollectContinuationC(SourceFlow SourceFlow, zk3 continuation) {
        this.this$0 = SourceFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
