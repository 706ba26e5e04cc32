/*
 * Resumes a suspended FlowCollector2.emit call by storing the result, setting the sign bit of
 * label and re-entering emit with a null value and itself.
 */
package unnamed;

public final class EmitContinuation24 extends bl3 {
    public final FlowCollector2 collector;
    public Object result;
    public int label;

    public EmitContinuation24(FlowCollector2 flowCollector2, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
