/*
 * Resumes a suspended emit on FlowTransform. invokeSuspend stores the result, sets the sign bit of
 * label so the call can tell it is being resumed, and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation41 extends SuspendContinuationBase {
    public Object result;
    public int label;
    public Object value;
    public FlowCollector5 state;
    public final FlowTransform collector;

    public EmitContinuation41(FlowTransform collector, ResumableContinuation6 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        int methodLabel = label | Integer.MIN_VALUE;
        label = methodLabel;
        return collector.emit(null, this);
    }
}
