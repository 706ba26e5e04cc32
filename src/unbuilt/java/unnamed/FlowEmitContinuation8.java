/*
 * Continuation for MultiModeCollector.emit: it also keeps a FlowCollector5 in L$0. invokeSuspend
 * stores the resumed value, sets label's sign bit, and re-enters emit with null and itself.
 */
package unnamed;

public final class FlowEmitContinuation8 extends bl3 {
    public Object result;
    public int label;
    public FlowCollector5 L$0;
    public final MultiModeCollector this$0;

    public FlowEmitContinuation8(MultiModeCollector MultiModeCollector, zk3 continuation) {
        this.this$0 = MultiModeCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
