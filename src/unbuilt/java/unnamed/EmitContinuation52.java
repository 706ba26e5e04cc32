/*
 * Holds a suspended FlowCollector2.emit call: on resumption it stores the result, sets label's
 * sign bit and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation52 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public EmitContinuation52(FlowCollector2 collector, ResumableContinuation6 completion) {
        this.collector = collector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
