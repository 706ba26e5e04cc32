/*
 * Holds the state of a suspended collector.emit call. invokeSuspend stores the resumed value, sets
 * the sign bit of label and calls emit again with null and this object.
 */
package unnamed;

public final class EmitContinuation68 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public EmitContinuation68(final FlowCollector2 collector, final ResumableContinuation6 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
