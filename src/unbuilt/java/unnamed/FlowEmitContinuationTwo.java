/*
 * Holds the suspended state of a FlowTransformer.emit call, keeping the resumed result and a
 * label, and re-enters emit with a null value and itself.
 */
package unnamed;

public final class FlowEmitContinuationTwo extends bl3 {
    public Object result;
    public int label;
    public final FlowTransformer collector;

    public FlowEmitContinuationTwo(FlowTransformer flowTransformer, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        FlowTransformer flowTransformer = this.collector;
        // Only the sign bit is added to label, so the other bits set before suspension still reach
        // emit.
        this.label |= Integer.MIN_VALUE;
        return flowTransformer.emit(null, this);
    }
}
