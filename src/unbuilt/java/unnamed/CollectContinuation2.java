/*
 * Continuation for FlowBuilder2.collect: each resume stores the result, sets label's sign bit and
 * re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation2 extends bl3 {
    public Object result;
    public int label;
    public final FlowBuilder2 outer;

    public CollectContinuation2(FlowBuilder2 flowBuilder2, zk3 continuation) {
        super(continuation);
        this.outer = flowBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.collect(null, this);
    }
}
