/*
 * Resume frame for FlowTransformer.emit: invokeSuspend stores the result in L$0, sets label's sign
 * bit to mark a resume, and calls emit again with this frame.
 */
package unnamed;

public final class EmitContinuation20 extends bl3 {
    public Object L$0;
    public int label;
    public final FlowTransformer this$0;

    public EmitContinuation20(FlowTransformer flowTransformer, zk3 continuation) {
        super(continuation);
        this.this$0 = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
