/*
 * Holds the state of a suspended FlowCollector2.emit call: on resume, invokeSuspend saves the
 * value, sets label's sign bit and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation17 extends ContinuationImpl {
    public Object value;
    public int label;
    public final FlowCollector2 owner;

    public EmitContinuation17(FlowCollector2 collector, ResumableContinuation6 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
