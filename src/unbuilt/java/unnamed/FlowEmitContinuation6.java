/*
 * Resumes a suspended FlowTransform.emit call by storing the result, setting the sign bit of label
 * and re-entering emit with a null value and itself.
 */
package unnamed;

public final class FlowEmitContinuation6 extends bl3 {
    public final FlowTransform transform;
    public Object result;
    public int label;

    public FlowEmitContinuation6(FlowTransform flowTransform, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.transform = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
