/*
 * Resume frame for EventFlow.collect: invokeSuspend saves the result in L$0, sets label's sign bit
 * to mark a resume, and re-enters collect with this frame.
 */
package unnamed;

public final class CollectContinuation14 extends bl3 {
    public Object L$0;
    public int label;
    public final EventFlow this$0;

    public CollectContinuation14(EventFlow eventFlow, zk3 continuation) {
        super(continuation);
        this.this$0 = eventFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
