/*
 * Suspension frame for FlowCollector2.emit. Resuming stores the result, sets label's sign bit to
 * mark a resume, and re-enters emit with this frame.
 */
package unnamed;

public final class EmitContinuation64 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 emit;

    public EmitContinuation64(FlowCollector2 collector, ResumableContinuation6 completion) {
        super(completion);
        this.emit = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emit.emit(null, this);
    }
}
