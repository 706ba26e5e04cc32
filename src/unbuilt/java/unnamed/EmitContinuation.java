/*
 * Continuation for collector.emit: on resume it stores the result, sets the top bit of labelBits,
 * and calls emit again with itself so emit can pick up where it suspended.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowOperator collector;

    public EmitContinuation(FlowOperator collector, ResumableContinuation6 continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
