/*
 * Continuation for EventFlow2.collect: invokeSuspend stores the resumed value in result, sets
 * label's sign bit, and re-enters collect with a null collector and itself.
 */
package unnamed;

public final class FlowCollectContinuation10 extends bl3 {
    public Object result;
    public int label;
    public final EventFlow2 this$0;

    public FlowCollectContinuation10(EventFlow2 EventFlow2, zk3 continuation) {
        this.this$0 = EventFlow2;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
