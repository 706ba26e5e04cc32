/*
 * Continuation for suspended emit calls: on resume it saves the result, sets the label's sign bit
 * and calls emit again.
 */
package unnamed;

public final class EmitContinuation47 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final FlowCollector4 collector;

    public EmitContinuation47(FlowCollector4 collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument and this object, which carries the stored result and label, re-enter
        // emit.
        return collector.emit(null, this);
    }
}
