/*
 * Resumes FlowCollector4.emit: it records the resumed value, marks label's sign bit and re-enters
 * emit with this object as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation19 extends bl3 {
    public Object result;
    public int label;
    public final FlowCollector4 this$0;

    public FlowCollectContinuation19(FlowCollector4 flowCollector, zk3 c) {
        super(c);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
