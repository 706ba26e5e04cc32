/*
 * Suspension state for FlowTransform.emitStart: on each resumption it stores the value it was
 * given, sets the sign bit of label while keeping the lower bits, and calls emitStart again with
 * itself.
 */
package unnamed;

public final class ResumableContinuation extends bl3 {
    public Object result;
    public int label;
    public final FlowTransform transform;

    public ResumableContinuation(FlowTransform timerTransform, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.transform = timerTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emitStart(0, this);
    }
}
