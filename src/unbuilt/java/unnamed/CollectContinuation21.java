/*
 * Suspension frame for FlowBuilder2.collect that stores the resumed result and re-enters collect
 * with itself as the continuation.
 */
package unnamed;

public final class CollectContinuation21 extends bl3 {
    public final FlowBuilder2 this$0;
    public Object result;
    public int label;

    public CollectContinuation21(FlowBuilder2 flowBuilder2, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.this$0 = flowBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit sets a flag while leaving the lower bits of label, the resume
        // point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
