/*
 * Holds the collector and the resumed value so that emit can be re-entered through this
 * continuation.
 */
package unnamed;

/** Continuation that resumes a suspended emit call. */
public final class FlowEmitContinuation4 extends ContinuationImpl {
    public final FlowCollector7 collector;
    public int label;
    public Object result;

    public FlowEmitContinuation4(FlowCollector7 flowCollector, Continuation2 continuation) {
        this.collector = flowCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls emit again with this continuation, passing null
        // as the item.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
