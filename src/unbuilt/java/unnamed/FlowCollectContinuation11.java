/*
 * Continuation for a suspended collect call on a CollectableFlow: when resumed, it re-enters
 * collect with this object as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation11 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectableFlow collector;

    public FlowCollectContinuation11(CollectableFlow innerCollector, ResumableContinuation6 continuation) {
        super(continuation);
        this.collector = innerCollector;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entry and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
