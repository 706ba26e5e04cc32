/*
 * Saves the resumed result, sets the top bit of label and calls collector.emit again with a null
 * value and this continuation, so emit picks up where it suspended.
 */
package unnamed;

public final class EmitContinuation54 extends ContinuationImpl {
    public final FlowTransform collector;
    public int label;
    public Object result;
    public FlowValue value;

    public EmitContinuation54(FlowTransform collector, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
